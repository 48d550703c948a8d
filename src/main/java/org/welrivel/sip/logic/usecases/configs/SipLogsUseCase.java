/*
 * Wraps the app's Log utility for a logging settings screen: it toggles file output, reads and
 * sets the numeric level, lists the selectable levels and reports where log files go.
 * Write-permission checks go through CheckSipPermissionsUseCase. The current file-output state is
 * read from the "log_use_direct_file" preference.
 */
package org.welrivel.sip.logic.usecases.configs;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.welrivel.java_core.KeyValueItem;
import org.welrivel.sip.logic.models.EnableWriteLogsResult;
import org.welrivel.sip.logic.usecases.common.CheckSipPermissionsUseCase;
import org.welrivel.utils.Log;
import org.welrivel.utils.PreferencesWrapper;

public class SipLogsUseCase {
    private final Context context;
    private final CheckSipPermissionsUseCase checkSipPermissionsUseCase;

    public SipLogsUseCase(Context context, CheckSipPermissionsUseCase checkSipPermissionsUseCase) {
        this.context = context;
        this.checkSipPermissionsUseCase = checkSipPermissionsUseCase;
    }

    /**
     * Acts as a toggle. If the preference says file logging is on, it is switched off with no
     * permission check. Turning it on needs write permission; without it, PERMISSION_NOT_GRANTED
     * is returned and nothing changes.
     */
    public EnableWriteLogsResult enableLogsWriting(){
        if(isWriteLogsToFile()){
            Log.setUseFile(false);
            return EnableWriteLogsResult.SUCCESS;
        }else if(checkSipPermissionsUseCase.isWriteFilePermissionsGranted()){
            Log.setUseFile(true);
            return EnableWriteLogsResult.SUCCESS;
        }else{
            return EnableWriteLogsResult.PERMISSION_NOT_GRANTED;
        }
    }

    public String getLogLevel(){
        return String.valueOf(Log.getLogLevel());
    }

    /**
     * Seven entries, "1" to "7", each with its key equal to its label, so a chosen key can go
     * straight to setLogLevel.
     */
    public List<KeyValueItem<String>> getLogLevelsList(){
        final List<KeyValueItem<String>> result = new ArrayList<>();
        for(int i = 1; i <= 7; i++){
            final String value = String.valueOf(i);
            result.add(new KeyValueItem<>(value, value));
        }
        return result;
    }

    /**
     * Returns null without write permission. On Android 10 and later it returns the fixed string
     * "/Downloads/<package name>"; on earlier versions it returns <external storage>/<package
     * name>/logs.
     */
    public String getPath(){
        if(checkSipPermissionsUseCase.isWriteFilePermissionsGranted()){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return "/Downloads/" + context.getPackageName();
            }else {
                File tempFile = new File(Environment.getExternalStorageDirectory(), context.getPackageName());
                final File logsFile = new File(tempFile , "logs");
                return logsFile.getPath();
            }
        }else{
            return null;
        }
    }

    public void initWriteLogsToFile(){
        Log.setUseFile(false);
    }

    public boolean isWriteLogsToFile() {
        return new PreferencesWrapper(context).getPreferenceBooleanValue("log_use_direct_file");
    }

    public void setLogLevel(String logLevel){
        // A non-numeric string makes Integer.parseInt throw NumberFormatException.
        Log.setLogLevel(Integer.parseInt(logLevel));
    }
}
