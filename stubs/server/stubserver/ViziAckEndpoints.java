/* Stand-in server: the endpoints of the app's vigilance acknowledgement and billing part (see StubServer). */
package stubserver;

final class ViziAckEndpoints {

    private ViziAckEndpoints() {
    }

    static void register(StubServer server) {
    }
}
