/*
 * Which children a listing returns: all, only directories or only files.
 */
package eu.storware.osserver.enums;

public enum FilterObjects {
    ALL, DIRECTORIES, FILES
}
