package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.welrivel.java_core.ListUtils;
import org.welrivel.java_core.ListenersSet;
import org.welrivel.sdk.OnPlayFinishedListener;
import org.welrivel.sip.logic.callbacks.SipCallEventsListener;
import org.welrivel.sip.logic.models.SipCallSlot;
import org.welrivel.sip.logic.usecases.call.CallSlotsUseCase;

/**
 * One class serves several callback interfaces. kind picks the branch each interface runs, so a
 * constant is only meaningful with the interface its branch handles.
 */
public final class PredicateKind implements DatabaseHelper.ExceptionMapper, ContextProvider.ValueConverter, ListenersSet.Callback, ListUtils.Predictable {
    public final int kind;
    public static final PredicateKind ARG_TYPE_NONE = new PredicateKind(0);
    public static final PredicateKind ARG_TYPE_CURSOR_TO_LIST = new PredicateKind(1);
    public static final PredicateKind ARG_TYPE_CURSOR_TO_BYTES = new PredicateKind(2);
    public static final PredicateKind ARG_TYPE_TIMEOUT = new PredicateKind(3);
    public static final PredicateKind ARG_TYPE_SIP_CALL_DELEGATE = new PredicateKind(4);
    public static final PredicateKind ARG_TYPE_PLAY_FINISHED = new PredicateKind(5);
    public static final PredicateKind ARG_TYPE_CALL_SLOT_A = new PredicateKind(6);
    public static final PredicateKind ARG_TYPE_CALL_SLOT_B = new PredicateKind(7);
    public static final PredicateKind ARG_TYPE_CALL_SLOT_C = new PredicateKind(8);
    public static final PredicateKind ARG_TYPE_CALL_SLOT_D = new PredicateKind(9);
    public static final PredicateKind ARG_TYPE_CALL_SLOT_E = new PredicateKind(10);
    public static final PredicateKind ARG_TYPE_CALL_SLOT_F = new PredicateKind(11);
    public static final PredicateKind ARG_TYPE_CALL_SLOT_G = new PredicateKind(12);
    public static final PredicateKind ARG_TYPE_CALL_SLOT_H = new PredicateKind(13);

    public PredicateKind(int i) {
        this.kind = i;
    }

    @Override // ListUtils.Predictable
    public boolean check(Object obj) {
        // Every branch casts obj to SipCallSlot, so only call slots may be passed here. Any kind
        // other than 6–8 and 10–12 falls through to the not-recording test shared with kind 9.
        switch (this.kind) {
            case 6:
                return CallSlotsUseCase.e((SipCallSlot) obj);
            case 7:
                return CallSlotsUseCase.b((SipCallSlot) obj);
            case 8:
                return CallSlotsUseCase.h((SipCallSlot) obj);
            case 9:
            default:
                return !((SipCallSlot) obj).options.isCallRecording;
            case 10:
                return ((SipCallSlot) obj).options.isCallRecording;
            case 11:
                return !((SipCallSlot) obj).options.isLocalHold;
            case 12:
                SipCallSlot.Video video = ((SipCallSlot) obj).video;
                // True only for a video call whose outgoing video is disabled.
                return (!video.isVideoCall || video.isSendVideoEnabled) ? false : true;
        }
    }

    @Override // ListenersSet.Callback
    public void onListener(Object obj) {
        // Kind 5 notifies a play-finished listener. Every other kind casts the listener to
        // SipCallEventsListener.
        switch (this.kind) {
            case 5:
                ((OnPlayFinishedListener) obj).onPlayFinished();
                return;
            default:
                ((SipCallEventsListener) obj).onInitStateChanged();
                return;
        }
    }

    @Override // ContextProvider.ValueConverter
    public String getDeviceType(Object obj) {
        Context context = (Context) obj;
        int i = Build.VERSION.SDK_INT;
        // Checks run in the order television, watch, automotive, embedded, and the first match
        // wins. Each later feature is queried only from the SDK level shown (20, 23, 26). With no
        // match the result is an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : (i < 20 || !context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) ? (i < 23 || !context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) ? (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded" : "auto" : "watch";
    }

    @Override // DatabaseHelper.ExceptionMapper
    public Object convert(Object obj) {
        // Kind 0 always throws and wraps the given cause. Kinds 1 and 2 read a cursor, and any
        // other kind encodes a Document.
        int i = this.kind;
        if (i == 0) {
            Throwable cause = (Throwable) obj;
            Logger logger = DatabaseHelper.logger;
            throw new TimeoutException("Timed out while trying to open db.", cause);
        } else if (i == 1) {
            Cursor cursor = (Cursor) obj;
            Logger logger2 = DatabaseHelper.logger;
            ArrayList arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                SessionBuilder.Builder builder = SessionBuilder.builder();
                // Columns are read by index: 1 is the name, 2 the kind as an int, and 3 Base64
                // text. A null column 3 leaves data null.
                builder.setName(cursor.getString(1));
                builder.setKind(EnumConverter.fromInt(cursor.getInt(2)));
                String string = cursor.getString(3);
                byte[] data = string != null ? Base64.decode(string, 0) : null;
                SessionImpl.Builder implBuilder = (SessionImpl.Builder) builder;
                implBuilder.data = data;
                arrayList.add(implBuilder.build());
            }
            return arrayList;
        } else if (i != 2) {
            Document document = (Document) obj;
            DocumentEncoder encoder = Encoders.encoder;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            try {
                encoder.encode(document, stream);
            } catch (IOException e) {
            }
            return stream.toByteArray();
        } else {
            Cursor cursor2 = (Cursor) obj;
            Logger logger3 = DatabaseHelper.logger;
            ArrayList arrayList2 = new ArrayList();
            // This works in two passes: first collect the blobs and sum their lengths, then copy
            // them end to end. For example, blobs of 3 and 5 bytes give one 8-byte array with the
            // second starting at offset 3. An empty cursor gives an empty array.
            int i2 = 0;
            while (cursor2.moveToNext()) {
                byte[] blob = cursor2.getBlob(0);
                arrayList2.add(blob);
                i2 += blob.length;
            }
            byte[] bArr = new byte[i2];
            int i3 = 0;
            for (int i4 = 0; i4 < arrayList2.size(); i4++) {
                byte[] bArr2 = (byte[]) arrayList2.get(i4);
                System.arraycopy(bArr2, 0, bArr, i3, bArr2.length);
                i3 += bArr2.length;
            }
            return bArr;
        }
    }
}
