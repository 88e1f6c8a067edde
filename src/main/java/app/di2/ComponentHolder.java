package app.di2;

/**
 * Only wraps the AppComponent given to the constructor; nothing else.
 */
public final class ComponentHolder {
  public final AppComponent component;
  public ComponentHolder(AppComponent component){
    this.component=component;
  }
}
