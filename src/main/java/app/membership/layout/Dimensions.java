/*
 * Class without fields; its constructor takes a width, height and dpi and keeps none of them.
 */
package app.membership.layout;

public class Dimensions {
    public Dimensions(int width, int height, int dpi) {

    }
}
