package tutorial.list.com.listtutorial.adapter;

/**
 * One article of the list. Rows are told apart by identity, so there is no equals of its own.
 */
public class LeftListItem {

    private String title;
    private String body;
    private boolean selected;

    public LeftListItem(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public boolean isSelected() {
        return selected;
    }
}
