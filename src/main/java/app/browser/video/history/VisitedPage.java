package app.browser.video.history;

/**
 * One row of the visit history.
 */
public class VisitedPage {
    public String title;
    public String link;
}
