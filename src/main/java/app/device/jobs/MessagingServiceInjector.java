/*
 * Declares one callback that receives a messaging service instance.
 */
package app.device.jobs;

import com.torlanix.android.service.MyFirebaseMessagingService;

public interface MessagingServiceInjector {
    void handleMessage(MyFirebaseMessagingService service);
}
