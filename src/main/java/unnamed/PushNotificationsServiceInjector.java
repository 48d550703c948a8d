/*
 * Declares the one method through which dependencies are injected into a PushNotificationsService.
 */
package unnamed;

import org.welrivel.videosoftphone.ui.PushNotificationsService;

/**
 * Injects dependencies into a PushNotificationsService.
 */
public interface PushNotificationsServiceInjector {
    void injectPushNotificationsService(PushNotificationsService pushNotificationsService);
}
