package app.di2;

import generated.GeneratedMarker;
import lifecycle.ViewModelMaps;

/**
 * No members; ViewModelFactory supplies createViewModelMap for the entry point.
 */
public abstract class AbstractViewModelFactory implements ViewModelMaps.ViewModelMapEntryPoint, GeneratedMarker {
}
