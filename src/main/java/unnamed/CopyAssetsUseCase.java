package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.welrivel.sip.logic.usecases.common.CheckSipPermissionsUseCase;

/**
 * Copies an audio file shipped in the app's assets to the Downloads folder, where the phone can
 * play it into a call.
 */
public class CopyAssetsUseCase {
    public static final String SAMPLE_FILE = "sample.wav";

    public final CheckSipPermissionsUseCase permissionsUseCase;
    public final Context context;

    public CopyAssetsUseCase(CheckSipPermissionsUseCase permissionsUseCase, Context context) {
        this.permissionsUseCase = permissionsUseCase;
        this.context = context;
    }

    /**
     * Returns the copy's path, copying only once. Null without the write permission or when the
     * asset cannot be copied; a partial copy is deleted.
     */
    public String copy(String assetName) {
        if (!permissionsUseCase.isWriteFilePermissionsGranted()) {
            return null;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(dir, assetName);
        if (file.exists()) {
            return file.getPath();
        }
        dir.mkdirs();
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            file.delete();
            return null;
        }
        return file.getPath();
    }
}
