// Stand-in backend (stubs/backend): a group of endpoints that registers itself with the server.
package backend;

/**
 * One area of the backend (account, profile, IM, ...). Each area lives in its own class and adds
 * its routes in {@link #register}; {@link BackendServer#AREAS} lists the areas.
 */
public interface Area {
    void register(BackendServer server);
}
