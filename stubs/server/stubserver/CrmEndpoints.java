/* Stand-in server: the endpoints of the app's crm part (see StubServer). */
package stubserver;

final class CrmEndpoints {

    private CrmEndpoints() {
    }

    static void register(StubServer server) {
    }
}
