/*
 * Mapper for exceptions that no more specific mapper claims. JAX-RS exceptions keep the response
 * they carry, and any other exception is logged and answered with a generic JSON 500.
 */
package eu.storware.osserver.handler;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import org.jboss.logging.Logger;

@Provider
public class GlobalExceptionHandler implements ExceptionMapper<Exception> {

    private static final Logger LOG = Logger.getLogger(GlobalExceptionHandler.class);

    @Override
    public Response toResponse(Exception exception) {
        // A WebApplicationException such as NotFoundException already carries its status, so
        // returning its response keeps a 404 or 405 from turning into a 500.
        if (exception instanceof WebApplicationException webApplicationException) {
            return webApplicationException.getResponse();
        }
        LOG.error("Unexpected error", exception);
        return ApiExceptionHandler.error(500, "Internal server error");
    }
}
