package app.di2;

public final class SavedStateHolder {
  public final ViewModelComponent viewModelLifecycle;

  /**
   * Keeps only viewModelComponent; the other two arguments are not stored.
   */
  public SavedStateHolder(AppComponent component, SingletonComponent singletonComponent, ViewModelComponent viewModelComponent) {
    this.viewModelLifecycle = viewModelComponent;
  }

}
