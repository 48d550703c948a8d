package com.squareup.picasso;

/**
 * Holds where a loaded image came from.
 */
public final class Picasso {
    private Picasso() {
    }

    public enum LoadedFrom {
        MEMORY,
        DISK,
        NETWORK
    }
}
