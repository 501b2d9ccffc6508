/*
 * A timeline span from start to end, with an index and an optional boxed speed value that may be
 * null.
 */
package com.bralazo.speed.bean;

public class SpeedSegment {
    public SpeedSegment() {
    }

    public SpeedSegment(int index, float start, float end, Float speedRange) {
        this.index = index;
        this.start = start;
        this.end = end;
        this.speedRange = speedRange;
    }

    public int index;
    public float start;
    public float end;
    public Float speedRange;

    public float getEnd() {
        return end;
    }

    public int getIndex() {
        return index;
    }

    public Float getSpeedRange() {
        return speedRange;
    }

    public float getStart() {
        return start;
    }

    /**
     * Ignores an end that is not greater than the current start. With start 2 and end 5, setEnd(1)
     * leaves end at 5. The public fields and the constructor skip this check.
     */
    public void setEnd(float end) {
        if (end > this.start)
            this.end = end;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSpeedRange(Float speedRange) {
        this.speedRange = speedRange;
    }

    /**
     * Accepts only a start below the current end. On a default instance both are 0, so setStart(2)
     * has no effect until setEnd(5) has run.
     */
    public void setStart(float start) {
        if (start < this.end)
            this.start = start;
    }
}
