/*
 * Drives the add-ticket form and a ticket's details screen through helpers from AddTicketTest and
 * DeskTest. It checks the attachment rules against the requests and stored uploads the server
 * records. Each attachment is counted by the POST api/images requests it causes, so the tests read
 * the request log right after each pick, not only at submit. Limits come from two places: counts
 * enforced by the form itself, shown as toasts, and byte sizes read from the organization's row on
 * the server, which a test edits before the form opens.
 */
package com.britebex.app.desk;

import static com.britebex.app.desk.AddTicketTest.camera;
import static com.britebex.app.desk.AddTicketTest.dialog;
import static com.britebex.app.desk.AddTicketTest.jpeg;
import static com.britebex.app.desk.AddTicketTest.openAdd;
import static com.britebex.app.desk.AddTicketTest.pdf;
import static com.britebex.app.desk.AddTicketTest.pick;
import static com.britebex.app.desk.AddTicketTest.pickPdf;
import static com.britebex.app.desk.AddTicketTest.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.britebex.app.desk.managers.AppPermissionManager;
import com.britebex.app.desk.media_attachment.PlayAudioDialogFragment;
import com.britebex.app.desk.media_attachment.activities.ImagePreviewActivity;
import com.britebex.app.desk.media_attachment.activities.ShowPdfActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import deskstub.Host;
import deskstub.Store;

/** Attachments on the add-ticket form and the viewers of a ticket's files. */
public class MediaTest extends DeskTest {

    @Test
    public void eachAttachmentUploadsWhenPickedImageAndVideoExcludeEachOtherOneIsRemoved() throws Exception {
        Activity add = openAdd(null);
        camera(add, jpeg(1600, 1200));
        // The upload happens when the file is picked, before any submit: one image gives one
        // request.
        assertEquals(1, server.requests("POST api/images").size());
        // While an image is attached the video button is disabled, so an image and a video are
        // never both on the form.
        assertFalse(view(add, "iv_add_video").isEnabled());
        // Removing the only attachment enables video again, but the image's upload request stays
        // in the log, which is why three requests are counted below for two submitted files.
        click(add, "iv_remove_attachment");
        assertTrue(view(add, "iv_add_video").isEnabled());
        camera(add, "iv_add_video", new byte[300_000]);
        // The video is transcoded before it is uploaded, so its request arrives later; waitFor
        // polls until the second POST is logged instead of asserting at once.
        assertTrue("transcoded, then uploaded", Host.waitFor(() -> server.requests("POST api/images").size() == 2));
        assertFalse(view(add, "iv_add_image").isEnabled());
        // The voice note is the third upload: one removed image plus one video plus one audio
        // gives 3 requests.
        recordVoiceNote(add);
        assertEquals(3, server.requests("POST api/images").size());

        // The category and sub-category must be chosen before tv_add submits; the test then
        // expects the new ticket under id 3003.
        click(add, "tv_category");
        pick(add, "Electrical");
        click(add, "tv_sub_category");
        pick(add, "Light out");
        click(add, "tv_add");
        // Only the two attachments still on the form are referenced, in the order video then
        // audio; the removed image's upload is not.
        JsonArray files = server.store.find("tickets", "id", "3003").getAsJsonArray("attachments");
        assertEquals(2, files.size());
        assertEquals("video/mp4", server.store.uploads.get(files.get(0).getAsString()).contentType);
        // The stored video has the same 300 000 byte length as the picked input.
        assertEquals(300_000, server.store.uploads.get(files.get(0).getAsString()).bytes.length);
        assertEquals("audio/mpeg", server.store.uploads.get(files.get(1).getAsString()).contentType);
    }

    @Test
    public void atMostFiveImagesAndOneVoiceNote() throws Exception {
        Activity add = openAdd(null);
        // Five small images fill the image slots; a sixth tap only shows the err_max_images toast
        // formatted with 5.
        for (int i = 0; i < 5; i++) camera(add, jpeg(64, 48));
        click(add, "iv_add_image");
        assertEquals(String.format(add.getString(R.string.err_max_images), 5), ShadowToast.getTextOfLatestToast());
        // The mic is tapped through the parent of iv_add_audio, as in recordVoiceNote; once one
        // note exists the tap shows err_max_audio formatted with 1.
        recordVoiceNote(add);
        ((View) view(add, "iv_add_audio").getParent()).performClick();
        assertEquals(String.format(add.getString(R.string.err_max_audio), 1), ShadowToast.getTextOfLatestToast());
        // Five images plus one voice note give 6 uploads; the refused taps add none.
        assertEquals(6, server.requests("POST api/images").size());
    }

    @Test
    public void aPdfOrVideoOverTheOrganizationsLimitIsRefused() throws Exception {
        // The limits are set as strings of bytes on the ACME row: 100 for PDFs and 900 for videos,
        // so the 2000-byte video is refused.
        JsonObject org = server.store.find("organizations", "accessId", "ACME");
        org.addProperty("maxPdfSize", "100");
        org.addProperty("maxVideoSize", "900");
        Activity add = openAdd(null);
        byte[] plan = pdf("Plan");
        pickPdf(add, "Plan.pdf", plan);
        // The PDF message is formatted with the file's own size in bytes, while the video message
        // below carries the limit, "900 B".
        assertEquals(add.getString(R.string.err_large_pdf_size, plan.length + " B"), alert(add));
        dialog(add).dismiss();
        camera(add, "iv_add_video", new byte[2000]);
        // The video refusal appears only after the file is processed, so the test waits for the
        // dialog before reading it.
        Host.waitFor(() -> dialog(add) != null);
        assertEquals(add.getString(R.string.err_large_video_size, "900 B"), alert(add));
        // Neither refused file produces an upload request.
        assertEquals(0, server.requests("POST api/images").size());
    }

    @Test
    public void aTicketsImagePdfAndVoiceNoteOpenInTheirViewers() throws Exception {
        // Three files are stored and appended to ticket 1005's attachments before sign-in, so the
        // screens see them when they load.
        Store st = server.store;
        JsonArray files = st.find("tickets", "id", "1005").getAsJsonArray("attachments");
        String image = st.store("lamp.jpeg", "image/jpeg", jpeg(300, 200));
        String pdf = st.store("Meter.pdf", "application/pdf", pdf("Meter reading"));
        // A 7-second clip, which is why the player below must show 00:07.
        String voice = st.store("Media-1.m4a", "audio/mpeg", AddTicketTest.voice(7));
        files.add(image);
        files.add(pdf);
        files.add(voice);
        Activity dashboard = dashboard("alice");
        // The Open entry on the dashboard lists the tickets, and tapping a ticket's title opens
        // its details.
        tapText(dashboard, "Open");
        Activity list = Host.next();
        Host.settle();
        tapText(list, "#1005 Light out in corridor");
        Activity details = Host.next();
        Host.settle();

        // The thumbnail opens the preview pager with one page, since the ticket has a single
        // image.
        click(details, "iv_attachment_taken");
        Activity preview = Host.next();
        assertTrue(preview instanceof ImagePreviewActivity);
        assertEquals(1, ((ViewPager) view(preview, "vp_intro_screen")).getAdapter().getCount());
        preview.finish();
        Host.settle();

        tapText(details, "Meter.pdf");
        Activity pdfViewer = Host.next();
        assertTrue(pdfViewer instanceof ShowPdfActivity);
        // the system grants the storage permission the viewer asks for
        pdfViewer.onRequestPermissionsResult(AppPermissionManager.RC_STORAGE_PERMISSION,
                new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
        // The permission is granted by calling onRequestPermissionsResult directly; a page count
        // of 1 then shows that the PDF was downloaded and rendered.
        PDFView pdfView = view(pdfViewer, "pdf_view");
        assertTrue("downloaded and shown", Host.waitFor(() -> pdfView.getPageCount() == 1));
        // Exactly one GET is made for that file id.
        assertEquals(1, server.requests("GET files/" + pdf).size());
        pdfViewer.finish();
        Host.settle();

        tapText(details, "Media-1.m4a");
        // The voice note plays in a dialog fragment over the details screen, not in a new
        // activity.
        assertTrue(dialog(details) instanceof PlayAudioDialogFragment);
        assertNotNull(AddTicketTest.find(dialog(details).getDialog().getWindow().getDecorView(), "00:07"));
    }

    /** Taps the mic, speaks for 3 s and taps Done. */
    private static void recordVoiceNote(Activity add) throws Exception {
        AddTicketTest.hear(3);
        ((View) view(add, "iv_add_audio").getParent()).performClick();
        Host.settle();
        // Done is looked up by resource name inside the dialog's own views, because it is not part
        // of the activity's layout.
        dialog(add).getDialog().findViewById(add.getResources().getIdentifier("tv_done", "id", add.getPackageName())).performClick();
        Host.settle();
    }

    /**
     * Reads tv_message from the current dialog fragment's dialog, so a dialog must be showing when
     * it is called.
     */
    private static String alert(Activity a) {
        return ((TextView) dialog(a).getDialog().findViewById(a.getResources().getIdentifier("tv_message", "id", a.getPackageName()))).getText().toString();
    }
}
