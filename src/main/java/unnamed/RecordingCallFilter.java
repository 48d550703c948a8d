package unnamed;

public final class RecordingCallFilter extends LambdaBase implements Function1Like {
    public static final RecordingCallFilter INSTANCE = new RecordingCallFilter();

    @Override
    public Object invoke(Object obj) {
        CallableMember descriptor = (CallableMember) obj;
        NullChecks.checkNotNullParameter(descriptor, "it");
        boolean z;
        if (descriptor instanceof FunctionMember) {
            SpecialMembers members = SpecialMembers.INSTANCE;
            if (CollectionUtils.contains(MemberSignatures.signatures, SignatureUtils.signatureOf(descriptor))) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        return z;
    }

    public RecordingCallFilter() {
        super(1);
    }
}
