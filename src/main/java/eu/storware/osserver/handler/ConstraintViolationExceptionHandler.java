/*
 * Answers a failed bean validation with status 400 and one JSON message that lists every
 * violation.
 */
package eu.storware.osserver.handler;

import java.util.stream.Collectors;

import jakarta.validation.ConstraintViolationException;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

@Provider
public class ConstraintViolationExceptionHandler implements ExceptionMapper<ConstraintViolationException> {

    @Override
    public Response toResponse(ConstraintViolationException exception) {
        // Each violation becomes "property path: message". Sorting fixes the order that the set
        // leaves open, so two violations always read as "x: m1; y: m2".
        String message = exception.getConstraintViolations().stream()
                .map(violation -> violation.getPropertyPath() + ": " + violation.getMessage())
                .sorted()
                .collect(Collectors.joining("; "));
        return ApiExceptionHandler.error(400, message);
    }
}
