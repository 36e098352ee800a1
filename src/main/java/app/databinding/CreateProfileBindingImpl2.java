/*
 * Two-way binds the create-profile screen to CreateProfileViewModel. The profile name flow fills
 * the name input, typing writes back into that flow, and six click listeners route taps on views
 * to view-model actions. Dirty bits in mDirtyFlags_17 mean: 1 for a new profile name value, 2 for
 * a new view model, and 4 for invalidateAll. executeBindings reads and clears them under the lock.
 * When any bit is set, it re-registers the name flow and sets the text; it attaches listeners and
 * the text watcher only when bit 4 is set.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickListener;
import app.createprofile.ChooseAppsCoroutine;
import app.createprofile.NavigateBackCoroutine;
import app.createprofile.OpenLaunchCountCoroutine;
import app.createprofile.OpenTimeScheduleCoroutine;
import app.createprofile.SaveProfileCoroutine;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyradex.appblocker.BR;
import com.cyradex.appblocker.R;
import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel;

public final class CreateProfileBindingImpl2 extends CreateProfileBinding2 implements ClickListener.Listener {
    /**
     * Maps id-only views to binding slots 8 through 13. Slots 0 through 7 are the tagged views
     * that get fields, so mapBindings is asked for 14 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseintarray1 = new SparseIntArray();
        sViewsWithIds = sparseintarray1;

        sparseintarray1.put(R.id.createProfileTitleTv, 8);
        sparseintarray1.put(R.id.createProfileSubtitleTv, 9);
        sparseintarray1.put(R.id.textInputLayoutProfileName, 10);
        sparseintarray1.put(R.id.layoutProfileType, 11);
        sparseintarray1.put(R.id.tvStartTimeTitle, 12);
        sparseintarray1.put(R.id.radioGroup, 13);
    }

    public final ClickListener mCallback16;
    public final ClickListener mCallback14;
    public final ClickListener mCallback12;
    public final ClickListener mCallback17;
    public final ClickListener mCallback15;
    public final ClickListener mCallback13;

    /**
     * Inverse listener that copies the input's current text into the view model's profileName
     * flow. It is attached through a TextWatcher in executeBindings.
     */
    public InverseBindingListener mNameWatcher;
    public long mDirtyFlags_17;

    public CreateProfileBindingImpl2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 14, null, sViewsWithIds));
    }

    private CreateProfileBindingImpl2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (MaterialButton) bindings[7],
                (RecyclerView) bindings[4],
                (TextInputEditText) bindings[2],
                (ScrollView) bindings[0],
                (ImageView) bindings[1],
                (LinearLayout) bindings[3],
                (RadioButton) bindings[5],
                (RadioButton) bindings[6]);

        // views without fields are still type-checked
        TextView subtitleView = (TextView) bindings[9];
        TextView titleView = (TextView) bindings[8];
        LinearLayout profileTypeLayout = (LinearLayout) bindings[11];
        RadioGroup radioGroup = (RadioGroup) bindings[13];
        TextInputLayout profileNameLayout = (TextInputLayout) bindings[10];
        TextView startTimeTitleView = (TextView) bindings[12];

        mNameWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                TextInputEditText textInputEditText = profileNameInput;
                // Each text change produces one setValue carrying the whole current string, not
                // just the changed characters.
                String newProfileName = textInputEditText.getText().toString();

                CreateProfileViewModel createProfileViewModel = mViewModel;

                // Without a view model or name flow, the typed text is not stored anywhere except
                // the input itself.
                if (createProfileViewModel != null) {
                    MutableStateFlow<String> profileNameFlow = createProfileViewModel.profileName;

                    if (profileNameFlow != null) {
                        profileNameFlow.setValue(newProfileName);
                    }
                }
            }
        };

        // Overwritten right away by invalidateAll below, which leaves only the invalidate bit 4
        // set.
        mDirtyFlags_17 = -1L;

        saveButton.setTag(null);
        profileList.setTag(null);
        profileNameInput.setTag(null);
        scrollContainer.setTag(null);
        profileIcon.setTag(null);
        typeLayout.setTag(null);
        typeSingleRadio.setTag(null);
        typeMultiRadioButton.setTag(null);
        root.setTag(R.id.dataBinding, this);

// listeners
        mCallback16 = new ClickListener(this, 5);
        mCallback14 = new ClickListener(this, 3);
        mCallback12 = new ClickListener(this, 1);
        mCallback17 = new ClickListener(this, 6);
        mCallback15 = new ClickListener(this, 4);
        mCallback13 = new ClickListener(this, 2);
// invalidate target instances
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        // Each case reads mViewModel at click time and returns without action when none is bound.
        // Ids outside 1 to 6 fall to default and do nothing.
        switch(i) {
            default:
                break;
            case 1:
                CreateProfileViewModel createprofileviewmodel2 = mViewModel;
                boolean flag2 = false;

                if (createprofileviewmodel2 != null) {
                    flag2 = true;
                }

                if (!flag2) {
                    return;
                }

                createprofileviewmodel2.goBack();

                break;
            case 2:
                CreateProfileViewModel createprofileviewmodel3 = mViewModel;
                boolean flag3 = false;
                if (createprofileviewmodel3 != null) {
                    flag3 = true;
                }
                if (!flag3) {
                    return;
                }

                createprofileviewmodel3.chooseApps();

                break;
            case 3:
                CreateProfileViewModel createprofileviewmodel4 = mViewModel;
                boolean flag4 = false;
                if (createprofileviewmodel4 != null) {
                    flag4 = true;
                }
                if (!flag4) {
                    return;
                }

                createprofileviewmodel4.chooseApps();

                break;
            case 4:
                CreateProfileViewModel createprofileviewmodel5 = mViewModel;
                boolean flag5 = false;
                if (createprofileviewmodel5 != null) {
                    flag5 = true;
                }
                if (!flag5) {
                    return;
                }

                createprofileviewmodel5.openTimeSchedule();

                break;
            case 5:
                CreateProfileViewModel createprofileviewmodel6 = mViewModel;
                boolean flag6 = false;
                if (createprofileviewmodel6 != null) {
                    flag6 = true;
                }
                if (!flag6) {
                    return;
                }

                createprofileviewmodel6.openLaunchCount();

                break;
            case 6:
                CreateProfileViewModel createprofileviewmodel7 = mViewModel;
                boolean flag7 = false;
                if (createprofileviewmodel7 != null) {
                    flag7 = true;
                }
                if (!flag7) {
                    return;
                }
                {

                    createprofileviewmodel7.saveProfile();
                }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags_17;
            mDirtyFlags_17 = 0L;
        }

        CreateProfileViewModel createProfileViewModel = mViewModel;

        // Mask 7 covers all three bits. For example, a text edit reaches onFieldChange and sets
        // bit 1; since 1 & 7 is nonzero, the flow is re-read and its value written to the input.
        long mDirtyFlags2 = (dirtyFlags & 7L);

        String s = null;

        if (mDirtyFlags2 != 0L) {
            MutableStateFlow<String> profileNameFlow = null;

            if (createProfileViewModel != null) {
                profileNameFlow = createProfileViewModel.profileName;
            }

            // Registering at local field 0 on every such pass keeps the observer on whichever flow
            // the current view model holds. It also clears the observation when the view model or
            // flow is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, profileNameFlow);

            if (profileNameFlow != null) {
                s = (String) profileNameFlow.getValue();
            }
        }

        // Listeners do not depend on data, so they are set only after invalidateAll. Setting a new
        // view model does not rebind them because each callback reads mViewModel when invoked.
        boolean flag1 = (dirtyFlags & 4L) != 0;

        if (flag1) {
            saveButton.setOnClickListener(mCallback17);

            profileList.setOnClickListener(mCallback14);

            {
                TextInputEditText textInputEditText = profileNameInput;
                InverseBindingListener textInputLayout = mNameWatcher;

                TextWatcher textWatcherAdapter = null;
                if (textInputLayout != null) {
                    // Each text change is pushed back through the inverse binding.
                    textWatcherAdapter = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence text, int start, int before, int count) {
                            textInputLayout.onChange();
                        }

                        @Override
                        public void afterTextChanged(Editable text) {
                        }
                    };
                }

                // The watcher is stored in the R.id.textWatcher tag, so a later rebind removes the
                // previous watcher before adding the new one. Without that step, watchers would
                // stack up and each edit would be written back several times.
                Object previousTag = textInputEditText.getTag(R.id.textWatcher);
                textInputEditText.setTag(R.id.textWatcher, textWatcherAdapter);
                TextWatcher previousWatcher = (TextWatcher) previousTag;
                if (previousWatcher != null) {
                    textInputEditText.removeTextChangedListener(previousWatcher);
                }
                if (textWatcherAdapter != null) {
                    textInputEditText.addTextChangedListener(textWatcherAdapter);
                }
            }

            profileIcon.setOnClickListener(mCallback12);

            typeLayout.setOnClickListener(mCallback13);

            typeSingleRadio.setOnClickListener(mCallback15);

            typeMultiRadioButton.setOnClickListener(mCallback16);


        }

        if (mDirtyFlags2 != 0L) {
            // This runs after the watcher is attached, so a real text change fires onChange and
            // writes the same string back to the flow. The library's setText skips text that
            // already matches, and StateFlow ignores an equal value, so this echo stops after one
            // round.
            TextViewBindingAdapter.setText(profileNameInput, s);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return !(mDirtyFlags_17 == 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags_17 = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int arg2) {
        // Local field 0 is the profile name flow. Property id 0 means the whole value changed, so
        // bit 1 is set, and returning true asks the framework to rebind.
        switch (i) {
            case 0:
                StateFlow profileNameFlow = (StateFlow) obj;

                boolean flag = false;

                if (arg2 == 0) {
                    synchronized (this) {
                        mDirtyFlags_17 |= 1L;

                        flag = true;
                    }
                }

                return flag;
        }
        return false;
    }

    @Override
    public final void setViewModel(CreateProfileViewModel viewmodel) {
        mViewModel = viewmodel;
        synchronized (this) {
            // Bit 2 makes the next pass re-register and re-read the new model's name flow through
            // mask 7; the click listeners are left as they are.
            mDirtyFlags_17 |= 2L;
        }

        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((CreateProfileViewModel) variable);
            return true;
        }
        return false;
    }
}
