package deskstub;

class TicketApi {
    static void register(StubServer s) {
    }
}
