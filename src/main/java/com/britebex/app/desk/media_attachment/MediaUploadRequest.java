/*
 * Declares MediaUploadRequest, a public class with no members.
 */
package com.britebex.app.desk.media_attachment;

public class MediaUploadRequest {
}
