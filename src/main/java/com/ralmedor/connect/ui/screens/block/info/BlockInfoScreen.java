/*
 * Shows the read-only details of a calendar block. The screen holds either the block itself or,
 * after being restored from a parcel, only its id. The Dagger Module turns that into a Block,
 * loading it from BlockRepository when needed, and the Component injects BlockInfoLayout. On load,
 * the Presenter refuses any block the session could edit unless it is external. It then sets up
 * the toolbar, decides whether to show the employee, and fills the layout.
 */
package com.ralmedor.connect.ui.screens.block.info;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.zenrito.connect.ui.util.ScreenHelper;
import com.ralmedor.InstanceBundler;
import com.ralmedor.connect.AppDependencies;
import com.ralmedor.connect.R;
import com.ralmedor.connect.data.repository.BlockRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.Block;
import com.ralmedor.connect.data.storage.entities.BlockType;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.Permission;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.Toolbar;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.core.container.SessionViewPresenter;
import com.ralmedor.connect.util.Preconditions;
import com.ralmedor.core.anim.Transition;
import com.ralmedor.core.container.Screen;
import com.ralmedor.core.container.annotation.Layout;

import dagger.Provides;

import javax.inject.Inject;

@Layout(R.layout.screen_block_info)
@Transition({R.animator.slide_in_bot, R.animator.empty, R.animator.empty, R.animator.slide_out_bot})
public class BlockInfoScreen extends Screen<ActivityComponent, InstanceBundler> {
  // Null when the screen was recreated from a parcel, because only blockId is parceled; the Module
  // checks for this case.
  @Nullable public final Block block;
  public final String blockId;

  public BlockInfoScreen(@NonNull Block block) {
    this.block = block;
    blockId = block.getId();
  }

  // Mirrors doWriteToParcel, which stores only the id, so the block is left null here and has to
  // be reloaded through the Module.
  public BlockInfoScreen(Parcel source) {
    this.block = null;
    blockId = source.readString();
  }

  public static final Parcelable.Creator<BlockInfoScreen> CREATOR = new ScreenCreator<BlockInfoScreen>() {
    @Override
    public BlockInfoScreen doCreateFromParcel(Parcel parcel) {
      return new BlockInfoScreen(parcel);
    }

    @Override
    public BlockInfoScreen[] newArray(int size) {
      return new BlockInfoScreen[size];
    }
  };

  @Override
  public void doWriteToParcel(Parcel dest, int flags) {
    // Writes exactly one string; this must stay in step with the Parcel constructor, which reads
    // exactly one string back.
    dest.writeString(blockId);
  }

  @Override
  public Object createComponent(ActivityComponent activityComponent) {
    // Module is an inner class, so the instance created here captures this screen's block and
    // blockId for provideBlock.
    return DaggerBlockInfoScreen_Component.builder()
        .activityComponent(activityComponent)
        .module(new Module())
        .build();
  }

  @Override
  public Object getScreenEvent() {
    return TrackerScreen.Unknown; //todo: register proper event
  }

  @dagger.Component(dependencies = ActivityComponent.class, modules = Module.class)
  public interface Component extends AppDependencies {
    void inject(BlockInfoLayout view);
  }

  @dagger.Module
  public class Module {
    // Falls back to loading the block by id when the screen was restored from a parcel
    @Provides
    public Block provideBlock(BlockRepository blockRepository) {
      Block block = BlockInfoScreen.this.block;
      // toBlocking().first() holds the calling thread until the repository emits, and throws if
      // the stream completes without emitting anything.
      return block == null ?
          blockRepository.load(blockId).toBlocking().first() : BlockInfoScreen.this.block;
    }
  }

  // Built by injection with the Block from the Module, so block is non-null for the whole
  // presenter lifetime.
  public static class Presenter extends SessionViewPresenter<BlockInfoLayout> {
    public final DrawerPresenter drawerPresenter;
    public final ToolbarPresenter toolbarPresenter;
    public final Block block;

    @Inject
    public Presenter(
        ToolbarPresenter toolbarPresenter,
        DrawerPresenter drawerPresenter,
        Block block,
        SessionRepository sessionRepository) {
      super(sessionRepository);
      this.toolbarPresenter = toolbarPresenter;
      this.drawerPresenter = drawerPresenter;
      this.block = block;
    }

    /**
     * Static, so it can fill any layout from any block. Period dates are set only for multi-day
     * blocks and recurrence only for recurring ones, with the period end reused as the recurrence
     * end.
     */
    public static void fillBlockLayout(Block block, BlockInfoLayout layout) {
      layout.setTitle(block.getName());
      layout.setDate(block.getStart(), block.getEnd());
      layout.setIsExternal(block.getType() == BlockType.EXTERNAL);
      if (block.isMultiDay()) layout.setPeriodDate(block.getPeriodStart(), block.getPeriodEnd());
      if (block.isRecurring()) {
        layout.setRecurring(block.getRecurrenceType(), block.getRecurrenceWeekdays().get(), block.getPeriodEnd());
      }
    }

    /**
     * A whole-team block gets the all-employees label even when employee is null. A null employee
     * on a single-person block leaves the employee area unset.
     */
    private void fillEmployeeLayout(Employee employee, BlockInfoLayout layout) {
      if(employee != null && !block.isForAllEmployees()) {
        layout.setEmployee(employee);
      } else if (block.isForAllEmployees()) {
        layout.setAllEmployees();
      }
    }

    @SuppressLint("ResourceAsColor")
    public void initToolbar() {
      toolbarPresenter.resetToDefault();
      toolbarPresenter.setStyle(Toolbar.Style.SMALL);
      // Tablets get a close icon and phones get a back arrow.
      toolbarPresenter.setIconState(ScreenHelper.isTablet(getView()) ? MaterialMenuDrawable.IconState.X :
          MaterialMenuDrawable.IconState.ARROW);
      toolbarPresenter.setConfig(new ToolbarPresenter.Config(lib.com.ralmedor.connect.R.string.block));
    }

    public final void showBlock(Block block) {
      Preconditions.runIfNotNull(getView(), view -> fillBlockLayout(block, view));
    }

    public final void showEmployee(Employee employee) {
      Preconditions.runIfNotNull(getView(), view -> fillEmployeeLayout(employee, view));
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      // The block counts as the user's own when the ids match, for example a block employee id of
      // 7 with an account employee id of 7.
      boolean isEditableBlock = block.getEmployee().getId() == getSession().getUserSettings().getAccount().getEmployeeId();
      boolean hasEditAnyCalendarPermission = getSession().hasPermission(Permission.EDIT_ANY_CALENDAR);
      boolean hasEditOwnCalendarPermission = isEditableBlock &&
          getSession().hasPermission(Permission.EDIT_OWN_CALENDAR);
      boolean unhandledBlock = block.getType() == BlockType.EXTERNAL;
      // Only external blocks may be shown to a user who can edit them. For example, an internal
      // block viewed with EDIT_ANY_CALENDAR throws, while an external block continues, so editable
      // blocks must be routed to another screen.
      if(!unhandledBlock && (hasEditAnyCalendarPermission || hasEditOwnCalendarPermission)) {
        throw new IllegalStateException("Block editing is not available in this screen");
      }
      initToolbar();
      boolean isAnyCalendarVisible = getSession().hasPermission(Permission.VIEW_ANY_CALENDAR);
      boolean isSingleEmployee = getSession().isSingleEmployeeMode();
      // The employee is shown only with VIEW_ANY_CALENDAR outside single-employee mode. Otherwise
      // null is passed, which still lets a whole-team block show the all-employees label.
      if(isAnyCalendarVisible && !isSingleEmployee) {
        showEmployee(block.getEmployee());
      } else {
        showEmployee(null);
      }
      showBlock(block);
    }

    @Override
    public void onReload() {
      // Reapplies the drawer configuration on every reload rather than once in onLoad.
      drawerPresenter.setConfig(new DrawerPresenter.Config(1));
    }
  }
}
