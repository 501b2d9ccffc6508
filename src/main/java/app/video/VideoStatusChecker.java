/*
 * Track validator for the transcoder that applies the default library rules unchanged by passing
 * both track statuses to the parent.
 */
package app.video;

import com.otaliastudios.transcoder.common.TrackStatus;
import com.otaliastudios.transcoder.validator.DefaultValidator;

public final class VideoStatusChecker extends DefaultValidator {
    @Override
    public boolean validate(TrackStatus videoStatus, TrackStatus audioStatus) {
        return super.validate(videoStatus, audioStatus);
    }
}
