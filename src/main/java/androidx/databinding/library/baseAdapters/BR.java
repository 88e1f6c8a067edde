/*
 * Only the catch-all id is defined here.
 */
package androidx.databinding.library.baseAdapters;

/**
 * The binding ids of the base adapters library, generated per app by the data binding compiler.
 */
public class BR {
    /**
     * 0 is the id for every property at once.
     */
    public static final int _all = 0;
}
