/*
 * Runs the start use case only after super.onCreate has injected it.
 */
package org.welrivel;

import unnamed.AppStartUseCase;

public class App extends Hilt_App {

    public AppStartUseCase appStartUseCase;

    @Override
    public void onCreate() {
        super.onCreate();
        appStartUseCase.execute();
    }

}
