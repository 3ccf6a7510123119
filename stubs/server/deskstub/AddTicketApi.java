package deskstub;

class AddTicketApi {
    static void register(StubServer s) {
    }
}
