package unnamed;

import java.util.Collection;

public final class DescriptorEquivalence {
    public static final DescriptorEquivalence INSTANCE = new DescriptorEquivalence();

    /**
     * Both nodes must be of the same category to get a structural comparison. Mixed or unlisted
     * categories fall back to plain equality.
     */
    public final boolean areEquivalent(VisitableNode visitableNode, VisitableNode visitableNode2, boolean equalReturnType, boolean equalTypeParameters) {
        if ((visitableNode instanceof ClassifierNode) && (visitableNode2 instanceof ClassifierNode)) {
            return Checks.equal(((ClassifierNode) visitableNode).typeConstructor(), ((ClassifierNode) visitableNode2).typeConstructor());
        }
        else if ((visitableNode instanceof GroupAccount) && (visitableNode2 instanceof GroupAccount)) {
            return areCallablesEquivalent((GroupAccount) visitableNode, (GroupAccount) visitableNode2, equalReturnType, NoCallablesMatch.INSTANCE);
        }
        else if ((visitableNode instanceof CallableNode) && (visitableNode2 instanceof CallableNode)) {
            CallableNode first = (CallableNode) visitableNode;
            CallableNode second = (CallableNode) visitableNode2;
            TypeRefiners.Default typeSubstitutor = TypeRefiners.Default.INSTANCE;
            Checks.requireParam(first, "a");
            Checks.requireParam(second, "b");
            if (Checks.equal(first, second)) {
                return true;
            }
            // Names must match. With equalTypeParameters set, two platform members must also agree
            // on isExpect.
            if (!Checks.equal(first.getName(), second.getName())
                    || (equalTypeParameters && (first instanceof PlatformMember) && (second instanceof PlatformMember) && ((PlatformMember) first).isExpect() != ((PlatformMember) second).isExpect())) {
                return false;
            }
            // Two different callables with the same owner match only when equalReturnType is set
            // and both resolve to a different base declaration.
            if (Checks.equal(first.getOwner(), second.getOwner()) && (!equalReturnType || !Checks.equal(findBaseDeclaration(first), findBaseDeclaration(second)))) {
                return false;
            }
            // A local callable matches only itself, which was already handled by the equality
            // check above.
            if (DescriptorChecks.isLocal(first) || DescriptorChecks.isLocal(second)) {
                return false;
            }
            VisitableNode owner = first.getOwner();
            VisitableNode owner2 = second.getOwner();
            boolean ownersEquivalent;
            // Callables owned by a member are never equivalent here, while areContainersEquivalent
            // hands such owners to the callback instead.
            if ((owner instanceof MemberNode) || (owner2 instanceof MemberNode)) {
                ownersEquivalent = Boolean.FALSE.booleanValue();
            } else {
                ownersEquivalent = areEquivalent(owner, owner2, equalReturnType, true);
            }
            if (!ownersEquivalent) {
                return false;
            }
            SameDeclarationCheck sameDeclarationCheck = new SameDeclarationCheck(equalReturnType, first, second);
            OverrideChecker checker = new OverrideChecker(sameDeclarationCheck, typeSubstitutor);
            // Overridability must hold in both directions; a one-way match is not enough.
            return checker.compare(first, second, null, true).outcome() == OverrideChecker.Result.Outcome.OVERRIDABLE && checker.compare(second, first, null, true).outcome() == OverrideChecker.Result.Outcome.OVERRIDABLE;
        } else if ((visitableNode instanceof PackageNode) && (visitableNode2 instanceof PackageNode)) {
            return Checks.equal(((PackageNode) visitableNode).getPath(), ((PackageNode) visitableNode2).getPath());
        } else {
            return Checks.equal(visitableNode, visitableNode2);
        }
    }

    public final boolean areCallablesEquivalent(GroupAccount groupAccount, GroupAccount groupAccount2, boolean equalReturnType, BiFunc<? super VisitableNode, ? super VisitableNode, Boolean> equivalentCallables) {
        Checks.requireParam(groupAccount, "a");
        Checks.requireParam(groupAccount2, "b");
        Checks.requireParam(equivalentCallables, "equivalentCallables");
        if (Checks.equal(groupAccount, groupAccount2)) {
            return true;
        }
        // Distinct groups under the same owner are never equivalent. Otherwise the containers and
        // then the index must match.
        if (Checks.equal(groupAccount.getOwner(), groupAccount2.getOwner())) {
            return false;
        }
        if (!areContainersEquivalent(groupAccount, groupAccount2, equivalentCallables, equalReturnType)) {
            return false;
        }
        if (groupAccount.getIndex() != groupAccount2.getIndex()) {
            return false;
        }
        return true;
    }

    public final boolean areContainersEquivalent(VisitableNode visitableNode, VisitableNode visitableNode2, BiFunc<? super VisitableNode, ? super VisitableNode, Boolean> equivalentCallables, boolean equalReturnType) {
        VisitableNode owner = visitableNode.getOwner();
        VisitableNode owner2 = visitableNode2.getOwner();
        if ((owner instanceof MemberNode) || (owner2 instanceof MemberNode)) {
            return equivalentCallables.apply(owner, owner2).booleanValue();
        }
        return areEquivalent(owner, owner2, equalReturnType, true);
    }

    public final DescriptorType findBaseDeclaration(CallableNode callable) {
        // Follows fake overrides down while each has exactly one overridden declaration. It
        // returns null when one has none or several.
        while ((callable instanceof MemberNode) && ((MemberNode) callable).getKind() == MemberNode.Kind.FAKE_OVERRIDE) {
            Collection overridden = ((MemberNode) callable).getOverridden();
            Checks.requireValue(overridden, "overriddenDescriptors");
            callable = (MemberNode) CollectionHelpers.singleOrNull(overridden);
            if (callable == null) {
                return null;
            }
        }
        return callable.getSource();
    }
}
