// Firebase Crashlytics' AutoRolloutAssignmentEncoder.RolloutAssignmentEncoder: writes a rollout assignment's five fields
package com.google.firebase.crashlytics.internal.metadata;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import rollout.RolloutAssignment;
import rollout.RolloutJsonParser;

public final class AutoRolloutAssignmentEncoder {
    public static final class RolloutAssignmentEncoder implements ObjectEncoder<RolloutJsonParser> {
        public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();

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
}
