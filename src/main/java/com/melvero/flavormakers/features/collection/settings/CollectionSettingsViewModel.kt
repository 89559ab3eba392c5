/*
 * Backs a collection settings screen: it builds the collection's member list, sorted and typed by
 * role, turns the flows of CollectionSettingsFacade and CollectionShareFacade into LiveData for
 * the view, and reacts to rename, leave, delete, collaborator-removal and share events. The init
 * block registers a forever observer for share URLs, which onCleared removes, then loads members
 * and starts one collector per event flow inside performRequestSafely. The current user must be
 * loaded before buildMemberList runs, because member types compare emails against it. Renames and
 * removals patch the existing LiveData values instead of reloading the collection.
 */
package com.melvero.flavormakers.features.collection.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.ConnectionAwareViewModel
import com.melvero.flavormakers.data.source.local.error.NullUserException
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.CollectionMemberType
import com.melvero.flavormakers.domain.model.CollectionMemberTypeException
import com.melvero.flavormakers.domain.model.LocalCollectionMember
import com.melvero.flavormakers.domain.model.User
import com.melvero.flavormakers.domain.model.fullName
import com.melvero.flavormakers.domain.model.toLocal
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.features.authentication.AuthenticationFacade
import com.melvero.flavormakers.features.collection.CollectionShareFacade
import com.melvero.flavormakers.tools.collectSingleEvent

import kotlinx.coroutines.launch

class CollectionSettingsViewModel(
    private val collection: Collection,
    private val collaborationFacade: CollectionShareFacade,
    private val authentication: IAuthenticationRepository,
    val collectionSettingsFacade: CollectionSettingsFacade,
    private val navigation: CollectionSettingsNavigation,
    private val analyticsLogger: AnalyticsLogger,
    private val dispatcherMap: DispatcherMap,
    authenticationFacade: AuthenticationFacade,
    crashReport: CrashReport,
) : ConnectionAwareViewModel(dispatcherMap, crashReport) {
    /**
     * Set only in initializeMemberList, just before buildMemberList reads it; any read before that
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var user: User

    private val _members = MutableLiveData<List<LocalCollectionMember>>()
    val members: LiveData<List<LocalCollectionMember>> = _members

    val actionOnShareCollection = collaborationFacade.actionOnShareCollection.asLiveData(dispatcherMap.ui)
    val actionOnLogin = authenticationFacade.actionOnUserLoggedIn
    val showRemoveCollaboratorDialog =
        collectionSettingsFacade.showRemoveCollaboratorFlow.asLiveData(dispatcherMap.ui)
    val onCollaboratorRemoved = collectionSettingsFacade.onCollaboratorRemovedFlow.asLiveData(dispatcherMap.ui)
    /**
     * Starts with the constructor collection and is replaced by a renamed copy in
     * onCollectionRenamed, while the constructor field keeps the original name that
     * buildMemberList and the share analytics event still read.
     */
    private val _collection = MutableLiveData(collection)
    val collectionLiveData: LiveData<Collection> = _collection
    val showRenameCollectionDialog =
        collectionSettingsFacade.showRenameCollectionDialogFlow.asLiveData(dispatcherMap.ui)
    val onCollectionRenamed = collectionSettingsFacade.onCollectionRenamedFlow.asLiveData(dispatcherMap.ui)
    val showLeaveCollectionDialog = collectionSettingsFacade.showLeaveCollectionDialogFlow.asLiveData(dispatcherMap.ui)
    val showDeleteCollectionDialog =
        collectionSettingsFacade.showDeleteCollectionDialogFlow.asLiveData(dispatcherMap.ui)
    val onNetworkError = collectionSettingsFacade.onNetworkError.asLiveData(dispatcherMap.ui)
    val onGenericError = collectionSettingsFacade.onGenericError.asLiveData(dispatcherMap.ui)

    private val _lastDeeplinkUrl = MutableLiveData<String>()
    val lastDeeplinkUrl: LiveData<String> = _lastDeeplinkUrl
    /**
     * Kept in a field so that onCleared can remove the same Observer instance; postValue lets the
     * URL be forwarded from any thread.
     */
    private val onShareCollectionUrl = Observer<String> { _lastDeeplinkUrl.postValue(it) }

    init {
        // observeForever has no lifecycle owner, so this registration stays active until onCleared
        // removes it.
        collaborationFacade.actionOnShareCollectionUrl.observeForever(onShareCollectionUrl)

        initializeMemberList()

        performRequestSafely {
            collectSingleEvent(collectionSettingsFacade.onCollectionRenamedFlow, TAG) {
                onCollectionRenamed(it)
            }
        }
        performRequestSafely {
            collectSingleEvent(collectionSettingsFacade.onCollectionLeftFlow, TAG) {
                onCollectionLeft(it)
            }
        }
        performRequestSafely {
            collectSingleEvent(collectionSettingsFacade.onCollectionDeletedFlow, TAG) {
                onCollectionDeleted()
            }
        }
        performRequestSafely {
            collectSingleEvent(collectionSettingsFacade.onCollaboratorRemovedFlow, TAG) {
                onCollaboratorRemoved(it)
            }
        }
        performRequestSafely {
            collectSingleEvent(collaborationFacade.actionOnShareCollection, TAG) {
                // When recipes is null, the count is logged as 0 and the id list is passed as
                // null.
                analyticsLogger.logEvent(
                    AnalyticsLogger.Event.INVITE_COLLABORATORS_SETTINGS,
                    AnalyticsLogger.ParameterName.COLLECTION_NAME to collection.name,
                    AnalyticsLogger.ParameterName.COLLECTION_ID to collection.remoteId,
                    AnalyticsLogger.ParameterName.RECIPES_COUNT to (collection.recipes?.size ?: 0),
                    AnalyticsLogger.ParameterName.RECIPES_ID_LIST to collection.recipes?.map { it.id },
                )
            }
        }
    }

    override fun onCleared() {
        collaborationFacade.actionOnShareCollectionUrl.removeObserver(onShareCollectionUrl)
    }

    fun initializeMemberList() {
        performRequestSafely {
            // If there is no current user, NullUserException is thrown before anything is posted,
            // so members stays unset.
            user = authentication.getCurrentUser() ?: throw NullUserException()
            _members.postValue(buildMemberList())
        }
    }

    /**
     * Returns an empty list when collaborators is null, even if a creator exists; otherwise the
     * creator is appended to a copy of the collaborators before typing.
     */
    private fun buildMemberList() = collection.collaborators?.let { collaboratorList ->
        collaboratorList.toMutableList().apply {
            collection.creator?.let(::add)
        }.map { member ->
            val type = when {
                // Branch order matters: a member matching both the creator and the user must be
                // tested first, or it would be typed only CREATOR.
                member.email == collection.creator?.email && member.email == user.email ->
                    CollectionMemberType.USER_CREATOR
                member.email == collection.creator?.email ->
                    CollectionMemberType.CREATOR
                member.email == user.email ->
                    CollectionMemberType.USER
                // If the current user created the collection, every other collaborator becomes
                // removable; isCreator false or null gives plain COLLABORATOR.
                collection.isCreator == true ->
                    CollectionMemberType.REMOVABLE_COLLABORATOR
                else ->
                    CollectionMemberType.COLLABORATOR
            }
            member.toLocal(type)
        }.sortedBy {
            // Creator and current user come first, collaborators follow by name
            when (it.type) {
                // Control characters make role keys sort before names beginning with any higher
                // character; for example USER_CREATOR, CREATOR and USER rank 0, 1, 2, then "anna
                // lee" before "bob roy".
                CollectionMemberType.USER_CREATOR -> '\u0000'.toString()
                CollectionMemberType.CREATOR -> '\u0001'.toString()
                CollectionMemberType.USER -> '\u0002'.toString()
                CollectionMemberType.COLLABORATOR,
                CollectionMemberType.REMOVABLE_COLLABORATOR -> it.fullName().lowercase()
                else -> throw CollectionMemberTypeException(it.type.toString())
            }
        }
    }.orEmpty()

    /**
     * Matches by email, so every entry sharing that email is dropped; if members has no value yet,
     * null is posted.
     */
    fun onCollaboratorRemoved(member: LocalCollectionMember) {
        _members.postValue(
            members.value?.toMutableList()?.apply {
                removeIf { it.email == member.email }
            }
        )
    }

    fun onCollectionDeleted() {
        // Launched on the ui dispatcher so the success message is shown before navigation pops
        // back to main.
        viewModelScope.launch(dispatcherMap.ui) {
            collectionSettingsFacade.showCollectionDeletedSuccess()
            navigation.popBackToMain()
        }
    }

    fun onCollectionLeft(name: String) {
        // Same order as onCollectionDeleted: success message with the left collection's name, then
        // navigation back to main.
        viewModelScope.launch(dispatcherMap.ui) {
            collectionSettingsFacade.showCollectionLeftSuccess(name)
            navigation.popBackToMain()
        }
    }

    fun onCollectionRenamed(name: String) {
        // If the LiveData holds no collection, null is posted instead of a renamed copy.
        _collection.postValue(collectionLiveData.value?.copy(name = name))
    }

    fun onDeleteClick() {
        performRequestSafely {
            // The dialog is requested only when a collection value is present.
            collectionLiveData.value?.let {
                collectionSettingsFacade.showDeleteCollectionDialog()
            }
        }
    }

    fun onLeaveClick() {
        performRequestSafely {
            // As in onDeleteClick, nothing is shown while collectionLiveData is empty.
            collectionLiveData.value?.let {
                collectionSettingsFacade.showLeaveCollectionDialog()
            }
        }
    }

    fun onRenameClick() {
        performRequestSafely {
            collectionSettingsFacade.showCollectionRenameDialog()
        }
    }

    companion object {
        /**
         * Passed to collectSingleEvent in each event collector started from init.
         */
        private const val TAG = "CollectionSettingsViewModel"
    }
}
