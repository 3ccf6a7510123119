/*
 * Robolectric tests that drive a ticket's details screen and its actions through the UI, against
 * the test's stub server, and then check the result in the server's store, the list, the dashboard
 * summary and the details. Most view lookups and taps reuse TicketListTest's static helpers, which
 * find views by visible text and call Host.settle after each tap so the app's queued work and the
 * server's answers finish before anything is asserted. Request bodies are read with sent(), which
 * returns the newest body that carries a given field. Tests also change the store's records
 * directly between steps, so the next server answer differs from the fixture.
 */
package com.britebex.app.desk;

import static com.britebex.app.desk.TicketListTest.T1;
import static com.britebex.app.desk.TicketListTest.T2;
import static com.britebex.app.desk.TicketListTest.T5;
import static com.britebex.app.desk.TicketListTest.card;
import static com.britebex.app.desk.TicketListTest.find;
import static com.britebex.app.desk.TicketListTest.in;
import static com.britebex.app.desk.TicketListTest.list;
import static com.britebex.app.desk.TicketListTest.open;
import static com.britebex.app.desk.TicketListTest.sent;
import static com.britebex.app.desk.TicketListTest.shown;
import static com.britebex.app.desk.TicketListTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.britebex.app.desk.media_attachment.RecorderDialogFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import deskstub.Host;

/** Ticket details and the actions on a ticket, each seen afterwards in the list, the summary and the details. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TicketActionsTest extends DeskTest {

    /**
     * Clicking the card only asks for the details screen; settling lets that request be queued,
     * and open() then starts the screen and waits for it to load.
     */
    static Activity details(Activity list, String title) {
        card(list, title).performClick();
        Host.settle();
        return open();
    }

    /** Opens the details' actions and picks one; returns the screen it starts, if any. */
    static Activity act(Activity details, String action) {
        // Checks for a started screen with a peek, which does not consume it, so open() can still
        // start it; actions that show a dialog, such as Assign or Pick up, make this return null.
        click(details, "fab_add");
        tap(details, action);
        return shadowOf(Host.app()).peekNextStartedActivity() == null ? null : open();
    }

    /**
     * Climbs from the matching text view to the direct child of the RecyclerView, so a test can
     * read the whole row's padding. The text must be visible on screen, because find returns null
     * otherwise.
     */
    static View row(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /**
     * Returns the record the stub server holds, so changes made to it reach the server's later
     * answers. It is null once the ticket has been deleted.
     */
    JsonObject ticket(String id) {
        return server.store.find("tickets", "id", id);
    }

    static String text(Activity a, String id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    /**
     * Index 1 of roots() is the dialog window that dialogs() inserted last. The visible texts come
     * back in layout order as a bracketed, comma-separated list. A dialog must be showing, or
     * get(1) fails.
     */
    static String dialog(Activity a) {
        return TicketListTest.texts(TicketListTest.roots(a).get(1), new java.util.ArrayList<>()).toString();
    }

    /** The text after the label, once bindings ran (they wait for the next frame). */
    static String after(Activity a, String label) {
        // Advances 20 ms so bindings posted for the next frame have run. Then it takes the text
        // that follows the label in on-screen order, for example "Alice Admin" after "Assigned
        // to:".
        Host.advance(20);
        java.util.List<String> t = Host.texts(a);
        return t.get(t.indexOf(label) + 1);
    }

    /** The user allows the permissions, speaks for 2 s and taps Done. */
    static void recordVoiceNote(Activity a) throws Exception {
        // Permissions are granted first so the recorder dialog can open. The dialog is then
        // located among the activity's fragments, and the last RecorderDialogFragment found is
        // used.
        Host.answerPermissions(true);
        Host.settle();
        DialogFragment recorder = null;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof RecorderDialogFragment) recorder = (DialogFragment) f;
        }
        AddTicketTest.hear(2);
        // The Done button is looked up by its resource name inside the dialog's own window, not
        // the activity's.
        recorder.getDialog().findViewById(a.getResources().getIdentifier("tv_done", "id", a.getPackageName())).performClick();
        Host.settle();
    }

    @Test
    public void detailsShowTheTicketItsActivityAndAFileThatOpensItsViewer() {
        // The upload is attached to activity 1 before the details open, so its file name appears
        // among the ticket's activity entries.
        String photo = server.store.store("leak.jpg", "image/jpeg", new byte[] {1, 2});
        server.store.find("activities", "id", "1").getAsJsonArray("attachments").add(photo);
        Activity det = details(list("alice", "In progress"), T2);
        assertEquals(1, server.requests("GET api/desk/details/1002?serviceBoardId=1&serviceBoardTypeId=1&allowActivityAttachment=true").size());
        // Entries written by the signed-in user are indented further from the start than other
        // people's entries.
        assertTrue("own entries on the right", row(det, "Picked up, plumber booked.").getPaddingStart() > row(det, "Water is on the floor now.").getPaddingStart());
        assertEquals("Alice Admin", after(det, "Assigned to:"));

        tap(det, "Details");
        assertNotNull(Host.withText(det, "Water drips from the pipe under the sink."));
        assertEquals("$45.50", after(det, "Expense:"));
        tap(det, "leak.jpg");
        Intent viewer = Host.nextIntent();
        assertTrue(viewer.getComponent().getClassName().endsWith("ImagePreviewActivity"));
        // The viewer screen gets the upload's server URL among its extras.
        assertTrue(viewer.getExtras().get("extra_urls").toString().contains(server.store.uploadUrl(photo)));
    }

    @Test
    public void rowActionsMarkUnreadPickUpAssignAndDelete() {
        Activity d = dashboard("alice");
        tap(d, "Open");
        Activity list = open();
        in(card(list, T1), "rl_menu");
        // Each menu entry is shown as a title followed by its one-line explanation.
        assertEquals("[Actions, Mark as unread, Show the ticket as unread, Add note, Add a note with files, Add expense, Record what the work cost, "
                + "Share, Send the ticket by e-mail, Change status, Move the ticket to another status, Pick up, Take the ticket yourself, "
                + "Assign, Give the ticket to another employee, Delete, Remove the ticket]", dialog(list));
        tap(list, "Mark as unread");
        assertFalse(sent(server, "isRead").get("isRead").getAsBoolean());
        // Marking as unread sends isRead false, and the server drops the user's id 101 from
        // readBy.
        assertFalse(ticket("1001").getAsJsonArray("readBy").toString().contains("101"));

        in(card(list, T1), "rl_menu");
        tap(list, "Pick up");
        tap(list, "Yes");
        assertNotNull(find(card(list, T1), "Alice Admin"));
        assertNotNull(Host.withText(list, "My (1)"));

        in(card(list, T5), "rl_menu");
        tap(list, "Assign");
        // The assignee list leaves out the signed-in user, so only Bob Fixer is offered. The
        // choice is then made after leaving the screen and coming back.
        assertEquals("not the user", "[Select assignee, Bob Fixer, Technician]", dialog(list));
        leaveAndComeBack(list);
        tap(list, "Bob Fixer");
        assertEquals(1, sent(server, "actionTypeId").get("actionTypeId").getAsInt());
        // Assigning sends action type 1 and stores Bob's id 102 as the responsible employee.
        assertEquals("102", ticket("1005").get("resEmpID").getAsString());

        in(card(list, T5), "rl_menu");
        tap(list, "Delete");
        tap(list, "Yes");
        assertNull(ticket("1005"));
        assertNotNull(Host.withText(list, "All (1)"));
        list.onBackPressed();
        Host.settle();
        // Back on the dashboard, the summary is fetched again and counts the remaining tickets and
        // the unread ones.
        assertEquals("summary: 4 tickets, 1001 and 1002 unread", "4 (2 unread)", after(d, "All"));
    }

    @Test
    public void detailsActionsTellWhenNobodyIsLeftToAssignPickUpAndDelete() {
        // Location 13 is given to the ticket so that no employee can be offered for it.
        ticket("1001").addProperty("locationId", 13);
        Activity list = list("alice", "Open");
        Activity det = details(list, T1);
        act(det, "Assign");
        assertNotNull(shown(det, "No employee available."));
        tap(det, "OK");
        act(det, "Pick up");
        tap(det, "Yes");
        assertNotNull("the activity tab", Host.withText(det, "Picked up by Alice Admin."));
        tap(det, "Details");
        assertEquals("Alice Admin", after(det, "Assigned to:"));
        click(det, "fab_add");
        // After a pick up the action menu no longer offers Pick up, because the menu is built
        // again from the changed ticket.
        assertFalse("the actions are fetched again", dialog(det).contains("Pick up"));
        tap(det, "Delete");
        tap(det, "Yes");
        assertEquals("Ticket deleted.", ShadowToast.getTextOfLatestToast());
        Host.settle();
        // Deleting from the details also removes the card from the list screen underneath.
        assertNull(Host.withText(list, T1));
        assertNotNull(Host.withText(list, "All (1)"));
    }

    @Test
    public void closingNeedsNotesAndTakesTheExpenseReopeningANewDueDate() {
        Activity d = dashboard("alice");
        tap(d, "Open");
        Activity list = open();
        Activity det = details(list, T1);
        Activity cs = act(det, "Change status");
        click(cs, "rb_close");
        type(cs, "edit_text_expense", "125");
        // The expense field fills from the cents: typing 1, 2 and 5 shows $1.25.
        assertEquals("$1.25", text(cs, "edit_text_expense"));
        assertFalse("notes are required", view(cs, "tv_add").isEnabled());
        type(cs, "edt_notes", "Bulb replaced");
        click(cs, "tv_add");
        JsonObject body = sent(server, "newStatus");
        assertEquals(1, body.get("oldStatus").getAsInt());
        assertEquals(3, body.get("newStatus").getAsInt());
        // The expense is sent as a plain decimal string without the currency sign.
        assertEquals("1.25", body.get("expense").getAsString());
        Host.settle();
        assertNotNull(Host.withText(det, "Status changed from Open to Closed: Bulb replaced"));
        tap(det, "Details");
        // On the Details tab the status text follows the priority label, here Medium.
        assertEquals("Closed", after(det, "Medium"));
        det.onBackPressed();
        Host.settle();
        // Closing moves T1 out of the Open list, and the dashboard's Closed count rises to 2.
        assertNotNull(Host.withText(list, "All (1)"));
        list.onBackPressed();
        Host.settle();
        assertEquals("2", after(d, "Closed"));

        tap(d, "Closed");
        list = open();
        det = details(list, "#1003 Socket sparks at bench 4");
        cs = act(det, "Reopen");
        assertNotNull(Host.withText(cs, "Reopen ticket"));
        type(cs, "edt_notes", "Sparks again");
        click(cs, "tv_add");
        // Reopening sends a new due date, returns the ticket to status 2, and the server then
        // reports it due in 0 days.
        assertTrue(sent(server, "newStatus").has("dueDate"));
        assertEquals(2, ticket("1003").get("statusId").getAsInt());
        assertEquals(0, ticket("1003").get("dueInDays").getAsInt());
    }

    @Test
    public void shareChecksEachAddressAndSendsFromTheUsersOwnAddress() {
        Activity det = details(list("alice", "Open"), T1);
        Activity share = act(det, "Share");
        assertFalse(view(share, "tv_add").isEnabled());
        type(share, "et_emails", "ops@acme.test,bad");
        click(share, "tv_add");
        // One invalid address stops the whole send, and the toast names that address.
        assertEquals("bad is not a valid e-mail address.", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("POST api/desk/sendonmail").isEmpty());
        type(share, "et_emails", "ops@acme.test, boss@acme.test");
        type(share, "edt_notes", "Please have a look");
        click(share, "tv_add");
        JsonObject mail = server.store.table("mails").get(0).getAsJsonObject();
        assertEquals("alice@acme.test", mail.get("fromEmail").getAsString());
        // Addresses are split at commas and the spaces around them are dropped. The sender is the
        // signed-in user's own address.
        assertEquals("[\"ops@acme.test\",\"boss@acme.test\"]", mail.get("toEmails").toString());
        assertEquals("1", mail.get("serviceBoardTypeId").getAsString());
        assertTrue(share.isFinishing());
        Host.settle();
        Activity again = act(det, "Share");
        type(again, "et_emails", "ops@acme.test,");
        click(again, "tv_add");
        // An empty entry after a trailing comma is not sent.
        assertEquals("a trailing comma", "[\"ops@acme.test\"]", server.store.table("mails").get(1).getAsJsonObject().get("toEmails").toString());
    }

    @Test
    public void anExpenseIsFormattedAsTypedAndNeedsAnAmountAndNotes() {
        Activity list = list("alice", "All");
        in(card(list, T2), "rl_menu");
        tap(list, "Update expense");
        Activity update = open();
        assertNotNull(Host.withText(update, "Update expense"));
        // Update expense opens with the ticket's current amount already formatted.
        assertEquals("$45.50", text(update, "edit_text_expense"));
        type(update, "edit_text_expense", "51005");
        type(update, "edt_notes", "New pump");
        click(update, "tv_add");
        // Typing the digits 51005 gives 510.05, the last two digits being the cents.
        assertEquals("510.05", server.store.find("tickets", "id", "1002").get("expense").getAsString());
        Host.settle();
        assertNotNull(find(card(list, T2), "$510.05"));
        in(card(list, T1), "rl_menu");
        tap(list, "Add expense");
        Activity add = open();
        type(add, "edt_notes", "Two bulbs");
        // Add stays disabled until both an amount and notes are present; emptying the notes
        // disables it again.
        assertFalse("no amount", view(add, "tv_add").isEnabled());
        type(add, "edit_text_expense", "2550");
        assertEquals("$25.50", text(add, "edit_text_expense"));
        type(add, "edt_notes", "");
        assertFalse("no notes", view(add, "tv_add").isEnabled());
        type(add, "edt_notes", "Two bulbs");
        click(add, "tv_add");
        assertEquals("25.50", sent(server, "expense").get("expense").getAsString());
        Host.settle();
        assertNotNull(find(card(list, T1), "$25.50"));
    }

    @Test
    public void anExpenseTypedWhereTheDecimalSeparatorIsACommaKeepsItsDigits() {
        Locale locale = Locale.getDefault();
        // A German default locale makes the field use a comma as the decimal separator. The
        // finally block restores the old default so later tests are not affected.
        Locale.setDefault(Locale.GERMANY);
        try {
            Activity list = list("alice", "All");
            in(card(list, T1), "rl_menu");
            tap(list, "Add expense");
            Activity add = open();
            type(add, "edit_text_expense", "2550");
            assertEquals("$25,50", text(add, "edit_text_expense"));
            // When a digit is typed after the formatted value, the digits shift left by one place:
            // $25,505 becomes $255,05, not a longer fraction.
            type(add, "edit_text_expense", "$25,505"); // one more digit typed
            assertEquals("$255,05", text(add, "edit_text_expense"));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aNoteWithAPhotoAndVoiceNotesFromARowAndFromTheDetails() throws Exception {
        Activity list = list("alice", "Open");
        // The microphone button on the row records a voice note for ticket 1005 without opening
        // its details.
        in(card(list, T5), "iv_add_audio");
        recordVoiceNote(list);
        assertEquals("Voice note added.", ShadowToast.getTextOfLatestToast());
        JsonObject voice = sent(server, "noteActivityID");
        assertEquals("1005", voice.get("noteActivityID").getAsString());
        // The uploaded voice bytes must equal what the fake microphone produced for 2 seconds.
        assertArrayEquals("what the microphone heard", AddTicketTest.voice(2), server.store.uploads.get(voice.get("voiceId").getAsString()).bytes);

        Activity det = details(list, T1);
        Activity note = act(det, "Add note");
        assertFalse("empty notes", view(note, "tv_add").isEnabled());
        click(note, "iv_add_image");
        Host.answerPermissions(true); // the camera's
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // take a photo
        Host.settle();
        // The camera is not one of the app's own screens, so no screen is started for it. The
        // photo is supplied afterwards through Host.pick.
        assertNull("the camera", Host.next());
        File photo = new File(Host.app().getCacheDir(), "photo.jpg");
        try (FileOutputStream o = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        Host.pick(photo);
        Host.settle();
        // The picked photo is uploaded immediately, before Add is tapped.
        assertEquals("uploaded when picked", 2, server.requests("POST api/images").size());
        type(note, "edt_notes", "Photo of the fitting");
        click(note, "tv_add");
        JsonObject body = sent(server, "noteActivityID");
        assertEquals("Photo of the fitting", body.get("notes").getAsString());
        assertEquals("image/jpeg", server.store.uploads.get(body.getAsJsonArray("attachments").get(0).getAsString()).contentType);
        Host.settle();
        assertNotNull("the activity tab", Host.withText(det, "Photo of the fitting"));

        tap(det, "Details");
        tap(det, "Voice note");
        recordVoiceNote(det);
        assertEquals("1001", sent(server, "noteActivityID").get("noteActivityID").getAsString());
        assertTrue(sent(server, "noteActivityID").has("voiceId"));
        // Saving a voice note from the Details tab switches back to the activity tab.
        assertNull("back on the activity tab", Host.withText(det, "Description"));
    }

    @Test
    public void anActionTheServerRefusesShowsItsMessageAndChangesNothing() {
        Activity list = list("alice", "Open");
        in(card(list, T1), "rl_menu");
        tap(list, "Pick up");
        // The ticket is changed on the server between the menu tap and the confirmation, so the
        // server refuses the pick up. The stored assignee stays 103.
        ticket("1001").addProperty("resEmpID", "103"); // somebody else was quicker
        tap(list, "Yes");
        assertNotNull(shown(list, "The ticket was assigned meanwhile."));
        assertEquals("103", ticket("1001").get("resEmpID").getAsString());
    }
}
