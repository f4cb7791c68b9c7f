/*
 * Mutable holder for a player's layout values: duration, volume, width, height, position,
 * orientation and a size range. Every field is an object reference that starts as null. Setters
 * store whatever they are given, null included, without checks, so readers must handle absent
 * values.
 */
package au.com.sollatra.ugvmodule.util.file.metadata;

import kotlin.Pair;

public final class PlayerLayoutState {
    private Long duration;
    private Double volume;
    private Integer width;
    private Integer height;
    private Integer position;
    private Orientation orientation;
    /**
     * A Kotlin Pair of two Integers; the class never checks the two values against each other, and
     * the pair may be null.
     */
    private Pair<Integer, Integer> sizeRange;

    public final Double getVolume() {
        return this.volume;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final Orientation getOrientation() {
        return this.orientation;
    }

    public final Pair<Integer, Integer> getSizeRange() {
        return this.sizeRange;
    }

    public final Long getDuration() {
        return this.duration;
    }

    public final void setVolume(Double volume) {
        this.volume = volume;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }

    public final void setHeight(Integer height) {
        this.height = height;
    }

    public final void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public final void setSizeRange(Pair<Integer, Integer> sizeRange) {
        this.sizeRange = sizeRange;
    }

    public final void setDuration(Long duration) {
        this.duration = duration;
    }

    public final Integer getWidth() {
        return width;
    }

    public final void setWidth(Integer width) {
        this.width = width;
    }
}
