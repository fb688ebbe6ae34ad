/*
 * Turns an ApiException into a JSON reply with the exception's own status and message, and holds
 * the shared error builder that the other handlers here reuse for their replies.
 */
package eu.storware.osserver.handler;

import java.util.Map;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import eu.storware.osserver.exception.ApiException;

@Provider
public class ApiExceptionHandler implements ExceptionMapper<ApiException> {

    @Override
    public Response toResponse(ApiException exception) {
        return error(exception.getStatus(), exception.getMessage());
    }

    /** The JSON error body that every handler answers with. */
    static Response error(int status, String message) {
        // Map.of does not accept a null value, so a null message throws NullPointerException here
        // and no body is built.
        return Response.status(status).type(MediaType.APPLICATION_JSON).entity(Map.of("message", message)).build();
    }
}
