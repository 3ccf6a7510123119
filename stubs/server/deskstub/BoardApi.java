package deskstub;

class BoardApi {
    static void register(StubServer s) {
    }
}
