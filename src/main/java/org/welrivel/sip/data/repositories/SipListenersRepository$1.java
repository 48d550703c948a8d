package org.welrivel.sip.data.repositories;

import org.welrivel.sdk.OnRegistrationListener;

/**
 * Forwards all three registration callbacks to registerStateListeners unchanged. accId is the
 * SDK's long id; getAccIdBySdkAccId maps it back to the app's id.
 */
class SipListenersRepository$1 implements OnRegistrationListener {
   public final SipListenersRepository repository;

   public SipListenersRepository$1(SipListenersRepository sipListenersRepository) {
      this.repository = sipListenersRepository;
   }

   @Override
   public void onRegistered(long accId) {
      this.repository.registerStateListeners.onEach(onRegistrationListener -> onRegistrationListener.onRegistered(accId));
   }

   @Override
   public void onRegistrationFailed(long accId, int statusCode, String message) {
      this.repository.registerStateListeners.onEach(onRegistrationListener -> onRegistrationListener.onRegistrationFailed(accId, statusCode, message));
   }

   @Override
   public void onUnRegistered(long accId) {
      this.repository.registerStateListeners.onEach(onRegistrationListener -> onRegistrationListener.onUnRegistered(accId));
   }

   static void notifyRegistered(long accId, OnRegistrationListener listener) {
      listener.onRegistered(accId);
   }

   static void notifyUnRegistered(long accId, OnRegistrationListener listener) {
      listener.onUnRegistered(accId);
   }
}
