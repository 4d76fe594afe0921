// Stand-in backend (stubs/backend): one endpoint's work.
package backend;

/**
 * Does the work of one endpoint. The return value becomes {@code data} of a success envelope
 * (code 0), unless it is a {@link Reply}, which is sent as built. Throw {@link ApiError} to refuse.
 * Routes run one at a time (the server holds its lock), so stores need no locking of their own.
 */
@FunctionalInterface
public interface Handler {
    Object handle(Req req) throws Exception;
}
