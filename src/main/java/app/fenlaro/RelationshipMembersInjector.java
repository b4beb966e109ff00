/*
 * Fills the relationshipModel field of an OnlineMeetMemberViewHolder. injectMembers gives each
 * holder it is called with a newly created RelationshipModel through injectRelationship.
 */
package app.fenlaro;

import com.zalvara.android.data.models.relationship.RelationshipModel;

import members.injection.MembersInjector;

public final class RelationshipMembersInjector implements MembersInjector<OnlineMeetMemberViewHolder> {

    @Override
    public void injectMembers(OnlineMeetMemberViewHolder instance) {
        injectRelationship(instance, new RelationshipModel());
    }

    /**
     * Writes the field directly, so that field must be reachable from this package.
     */
    public static void injectRelationship(OnlineMeetMemberViewHolder instance,
                                          RelationshipModel relationshipModel) {
        instance.relationshipModel = relationshipModel;
    }
}
