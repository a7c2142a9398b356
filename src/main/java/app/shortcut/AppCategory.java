/*
 * Categories an app can be tagged with: GeneralApp, DevApp or GameApp.
 */
package app.shortcut;

public enum AppCategory {
    GeneralApp,
    DevApp,
    GameApp;
}
