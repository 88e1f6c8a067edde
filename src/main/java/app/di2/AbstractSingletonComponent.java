package app.di2;

import generated.GeneratedMarker;
import scopes.RetainedScope;

/**
 * No members of its own; SingletonComponent implements a() and b().
 */
public abstract class AbstractSingletonComponent implements RetainedScope,
dagger.hilt.android.internal.managers.a_2.a_3,
dagger.hilt.android.internal.managers.c_2.c_3,GeneratedMarker {
}
