/*
 * Declares the one call that injects a ReportPhotoDialog's members.
 */
package reportphoto;

/**
 * Member-injection entry point for ReportPhotoDialog.
 */
public interface ReportPhotoInjector {
    void inject(ReportPhotoDialog fragment);
}
