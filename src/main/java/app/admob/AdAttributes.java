package app.admob;

public abstract class AdAttributes {
    /**
     * Holds exactly one attribute id.
     */
    public static final int[] attributeIds = new int[]{2130903631};
}
