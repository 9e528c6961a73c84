/* Stand-in server: the endpoints of the app's core part (see StubServer). */
package stubserver;

final class CoreEndpoints {

    private CoreEndpoints() {
    }

    static void register(StubServer server) {
    }
}
