/*
 * Lets a StreamingOutput entity, such as the content slices served for stored versions, be written
 * out whatever media type the resource method produces. The entity is handed the response stream
 * and writes its bytes into it directly.
 */
package eu.storware.osserver.handler;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.StreamingOutput;
import jakarta.ws.rs.ext.MessageBodyWriter;
import jakarta.ws.rs.ext.Provider;

/**
 * Writes a {@link StreamingOutput} body whatever media type the method produces.
 */
@Provider
public class StreamingOutputMessageBodyWriter implements MessageBodyWriter<StreamingOutput> {

    @Override
    public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        // Only the entity's class is tested; media type, generic type and annotations play no
        // part, which is what makes this writer fit any produced type.
        return StreamingOutput.class.isAssignableFrom(type);
    }

    @Override
    public void writeTo(StreamingOutput output, Class<?> type, Type genericType, Annotation[] annotations,
            MediaType mediaType, MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream)
            throws IOException {
        // The container owns entityStream; the entity only writes to it, and an IOException it
        // throws propagates to the container.
        output.write(entityStream);
    }
}
