package org.welrivel.sip.data.repositories;

import org.welrivel.sdk.OnCallTransferListener;

/**
 * Forwards both transfer callbacks to callTransferListeners unchanged. callId is not checked
 * against any current call here.
 */
class SipListenersRepository$2 implements OnCallTransferListener {
   public final SipListenersRepository repository;

   public SipListenersRepository$2(SipListenersRepository sipListenersRepository) {
      this.repository = sipListenersRepository;
   }

   @Override
   public void onCallTransferRequest(int callId, String target) {
      this.repository.callTransferListeners.onEach(onCallTransferListener -> onCallTransferListener.onCallTransferRequest(callId, target));
   }

   @Override
   public void onCallTransferState(int callId, int state, String message) {
      this.repository.callTransferListeners.onEach(onCallTransferListener -> onCallTransferListener.onCallTransferState(callId, state, message));
   }

   static void notifyCallTransferRequest(int callId, String target, OnCallTransferListener listener) {
      listener.onCallTransferRequest(callId, target);
   }
}
