/*
 * Tests the add-ticket form end to end through its views. openAdd signs in and reaches the form;
 * pick and tapText tap what a row or view shows; camera and pickPdf answer the outside apps the
 * form calls with files written to the cache directory. After each submit, the tests read the new
 * ticket and its uploads back from server.store and follow the success screen to the details
 * screen. The tapping and answering helpers end with Host.settle, so the next step sees the form
 * after its work has run.
 */
package com.britebex.app.desk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.britebex.app.desk.addtickets.activity.TicketSuccessActivity;
import com.britebex.app.desk.addtickets.dialogfragments.BottomSheetDialogFragment;
import com.britebex.app.desk.ticket_listing.activities.TicketDetailsActivity;
import com.britebex.app.desk.utils.DateService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import deskstub.Host;

/** Add ticket: the form's pickers, its rules and messages, submit, the success screen and the new ticket's details. */
public class AddTicketTest extends DeskTest {

    @Test
    public void addsATicketWithAnImageAndAPdfAndOpensIt() throws Exception {
        // The publish tab is chosen so the customer picker appears and its choice drives the
        // location, category and assignee lists that follow.
        Activity add = openAdd("navigation_publish");
        click(add, "tv_customer");
        pick(add, "Beta Stores");
        click(add, "tv_location");
        // The location picker must still be open after the activity leaves and returns, because
        // the next pick taps one of its rows.
        leaveAndComeBack(add);
        pick(add, "BO");
        click(add, "tv_category");
        pick(add, "Repairs");
        click(add, "tv_sub_category");
        pick(add, "Door");
        // Picking the sub-category fills both the description and the assignee, so neither is
        // typed here.
        assertEquals("A door does not close or lock.", text(add, "edt_description"));
        assertEquals("Bob Fixer", text(add, "user_name"));
        // A 1600 by 1200 capture goes in before the PDF, so the ticket's attachments are listed
        // image first and document second.
        camera(add, jpeg(1600, 1200));
        pickPdf(add, "Wiring plan.pdf", pdf("Wiring plan"));
        click(add, "tv_add");

        // Submitting replaces the form with the success screen, whose heading joins the new ticket
        // number and the sub-category name.
        Activity done = Host.next();
        assertTrue(done instanceof TicketSuccessActivity);
        Host.settle();
        assertNotNull(Host.withText(done, "#3003 Door"));
        // The stored ticket is checked field by field: customer access id, the picked location's
        // id, the assignee's employee id and a due period of three days.
        JsonObject t = server.store.find("tickets", "id", "3003");
        assertEquals("BETA", t.get("customerAccessId").getAsString());
        assertEquals(22, t.get("locationId").getAsInt());
        assertEquals("102", t.get("resEmpID").getAsString());
        assertEquals(3, t.get("dueInDays").getAsInt());
        JsonArray files = t.getAsJsonArray("attachments");
        // Attachment ids keep the order the files were added, so index 0 is the JPEG and index 1
        // the PDF.
        assertEquals("image/jpeg", server.store.uploads.get(files.get(0).getAsString()).contentType);
        assertEquals("Wiring plan.pdf", server.store.uploads.get(files.get(1).getAsString()).name);

        click(done, "btn_view_details");
        Activity details = Host.next();
        assertTrue(details instanceof TicketDetailsActivity);
        Host.settle();
        List<String> texts = Host.texts(details);
        // The whole text list is the failure message, so a missing heading, count or file name
        // shows what the screen held instead.
        assertTrue(texts.toString(), texts.contains("#3003 Door") && texts.contains("Ticket attachments (2)") && texts.contains("Wiring plan.pdf"));
    }

    @Test
    public void addStaysOffUntilTheBoardsFieldsAreSetAndSaysWhatIsMissing() throws Exception {
        // Without a tab the form opens from the first tab's board and starts with its default
        // location, priority and a due date three days out.
        Activity add = openAdd(null);
        assertEquals("Head Office", text(add, "tv_location"));
        assertEquals("Medium", text(add, "tv_priority"));
        assertEquals(DateService.getDueDate(3), text(add, "tv_due_date"));
        View addButton = view(add, "tv_add");
        assertFalse(addButton.isEnabled());
        // Each of these two fields needs a category first; every tap is refused with the same
        // toast and opens no picker.
        for (String field : new String[] {"tv_sub_category", "tv_assignee"}) {
            click(add, field);
            assertEquals(add.getString(R.string.err_category_not_selected), ShadowToast.getTextOfLatestToast());
        }
        click(add, "tv_category");
        pick(add, "Electrical");
        assertEquals("Alice Admin", text(add, "user_name"));
        // A category alone is not enough: the title is still empty, so add stays disabled until
        // the sub-category also fills it.
        assertFalse("no title yet", addButton.isEnabled());
        click(add, "tv_sub_category");
        pick(add, "Light out");
        assertTrue(addButton.isEnabled());
        // A title of only spaces counts as empty and disables add again.
        type(add, "edt_title", "  ");
        assertFalse(addButton.isEnabled());
    }

    @Test
    public void priorityTappedBeforeItsListCameOpensThePickerOnceItComes() throws Exception {
        // Priorities are emptied while the form opens, so the form finds none at first; they are
        // put back before the tap.
        JsonArray priorities = server.store.data.remove("priorities").getAsJsonArray();
        server.store.data.add("priorities", new JsonArray());
        Activity add = openAdd(null);
        server.store.data.add("priorities", priorities);
        click(add, "tv_priority");
        // The tap fetches the list that was missing and opens the picker, rather than showing
        // nothing.
        assertTrue(dialog(add) instanceof BottomSheetDialogFragment);
        // Opening the picker changes neither the shown priority nor the due date derived from it;
        // only a picked row would.
        assertEquals("Medium", text(add, "tv_priority"));
        assertEquals(DateService.getDueDate(3), text(add, "tv_due_date"));
    }

    // --- the user's way to the form, and the other programs (camera, document picker) the form calls

    /** Signs in, leaves the news the sync brought, goes to the tab's board summary (null: the first tab) and taps add. */
    static Activity openAdd(String tab) throws Exception {
        // FileProvider keeps the roots it read in a static map, which outlives an earlier test's app and its folders
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private and static, so reflection must open it, and get(null) reads it without
        // an instance.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // These three grants match what the media buttons ask for, so the image and PDF buttons go
        // straight to their chooser or picker without a system permission dialog.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        Activity dashboard = dashboard("alice");
        if (tab != null) click(dashboard, tab);
        click(dashboard, "fab_add");
        // Host.settle lets the form's first loads finish before the caller reads its defaults.
        Activity add = Host.next();
        Host.settle();
        return add;
    }

    static String text(Activity a, String id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    static DialogFragment dialog(Activity a) {
        // Only a fragment whose dialog exists counts, so a dismissed picker is skipped; with none
        // open the result is null.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) return (DialogFragment) f;
        }
        return null;
    }

    /** Taps the row of the open picker that shows the text. */
    static void pick(Activity a, String text) {
        // Searching only the open dialog's window keeps a form field with the same text from being
        // tapped instead of the row.
        tap(find(dialog(a).getDialog().getWindow().getDecorView(), text), text);
    }

    static void tapText(Activity a, String text) {
        tap(Host.withText(a, text), text);
    }

    private static void tap(View v, String text) {
        // The text may sit inside a row, so the walk climbs to the nearest clickable ancestor; one
        // such ancestor is required.
        assertNotNull("no " + text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        Host.settle();
    }

    static TextView find(View v, String text) {
        // A hidden view and everything under it are skipped, so only text the user can see is
        // matched.
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the exact characters of the shown CharSequence, with no trimming
        // or case folding.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        // The search is depth first in child order, and the first match wins.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** Taps the button, takes Camera from the chooser and answers the camera's intent with the bytes as its capture. */
    static void camera(Activity add, String button, byte[] capture) throws Exception {
        click(add, button);
        // Item 1 of the chooser is "Take a photo", as the list asserted in BackgroundTest shows;
        // item 0 would open the gallery.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The camera is not one of the app's screens, so no activity is expected to start.
        assertNull("the camera", Host.next());
        // The bytes become a file in the cache directory, which is what Host.pick receives as the
        // capture.
        File photo = new File(add.getCacheDir(), "capture");
        Files.write(photo.toPath(), capture);
        Host.pick(photo);
        Host.settle();
    }

    static void camera(Activity add, byte[] jpeg) throws Exception {
        camera(add, "iv_add_image", jpeg);
    }

    /** Taps add PDF and answers the document picker with a document of that name. */
    static void pickPdf(Activity add, String name, byte[] bytes) throws Exception {
        click(add, "iv_add_pdf");
        assertNull("the document picker", Host.next());
        File doc = new File(add.getCacheDir(), name);
        Files.write(doc.toPath(), bytes);
        Host.pick(doc);
        Host.settle();
    }

    static byte[] jpeg(int w, int h) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank ARGB bitmap of the given size is compressed at quality 90, so the result is a
        // real JPEG of those dimensions.
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** A recording as the app makes it: ADTS AAC frames, mono at 44.1 kHz, of about the given length (one byte of sound each). */
    static byte[] voice(int seconds) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The frame count is seconds times 44100 over 1024 with integer division, plus one; for 2
        // seconds that is 88200 / 1024 = 86, then 87 frames of 8 bytes, 696 bytes in all.
        for (int i = 0; i < seconds * 44100 / 1024 + 1; i++) {
            out.writeBytes(new byte[] {(byte) 0xff, (byte) 0xf1, 0x50, 0x40, 0x01, 0x1f, (byte) 0xfc, 0});
        }
        return out.toByteArray();
    }

    /** The microphone hears a recording of about the given length from now on. */
    static void hear(int seconds) throws java.io.IOException {
        File sound = new File(Host.app().getCacheDir(), "heard.aac");
        Files.write(sound.toPath(), voice(seconds));
        Host.hear(sound);
    }

    /** A one-page A4 PDF that shows the text. */
    static byte[] pdf(String text) {
        // ISO-8859-1 turns each character into one byte, so the PDF keywords and the text come out
        // byte for byte as written.
        return ("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 /MediaBox [0 0 595 842] >> endobj\n"
                + "3 0 obj << /Type /Page /Parent 2 0 R /Contents 4 0 R >> endobj\n4 0 obj << >> stream\nBT /F1 24 Tf 72 760 Td (" + text
                + ") Tj ET\nendstream endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1);
    }
}
