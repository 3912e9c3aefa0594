// Firebase Crashlytics' AutoRolloutAssignmentEncoder.RolloutAssignmentEncoder: writes a rollout assignment's five fields
package rollout;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class RolloutConverter implements ObjectEncoder<RolloutJsonParser> {
    public static final RolloutConverter INSTANCE = new RolloutConverter();

    @Override
    public void encode(RolloutJsonParser value, ObjectEncoderContext context) throws IOException {
        RolloutAssignment assignment = (RolloutAssignment) value;
        context.add("rolloutId", assignment.rolloutId);
        context.add("variantId", assignment.variantId);
        context.add("parameterKey", assignment.parameterKey);
        context.add("parameterValue", assignment.parameterValue);
        context.add("templateVersion", assignment.templateVersion);
    }
}
