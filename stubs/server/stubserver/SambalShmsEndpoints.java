/* Stand-in server: the endpoints of the app's sambal-shms part (see StubServer). */
package stubserver;

final class SambalShmsEndpoints {

    private SambalShmsEndpoints() {
    }

    static void register(StubServer server) {
    }
}
