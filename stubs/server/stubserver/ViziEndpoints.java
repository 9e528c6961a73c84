/* Stand-in server: the endpoints of the app's vigilance inspection part (see StubServer). */
package stubserver;

final class ViziEndpoints {

    private ViziEndpoints() {
    }

    static void register(StubServer server) {
    }
}
