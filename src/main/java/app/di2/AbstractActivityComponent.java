package app.di2;

import entrypoints.AppEntryPoints;
import generated.GeneratedMarker;

/**
 * Implements ViewGradient, the type GeneratedBaseApplication casts its component to.
 */
public abstract class AbstractActivityComponent implements ViewGradient, AppEntryPoints.ContextEntryPoint,
        dagger.hilt.android.internal.managers.c_2.a_2, GeneratedMarker {
}
