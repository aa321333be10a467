/*
 * Draws the column of blocks stacked upward from position as one hanging chain that bends more
 * toward its lower end, and caches lights, poses and models between frames. Only the instance
 * marked last draws anything. render rebuilds the cache arrays when needUpdate is set, lets
 * updateCache choose which caches to refresh this frame, rebuilds poses from the swing driver's
 * tilt and spin, and then draws each block under the context pose. updateCache, update and
 * updateModel raise the refresh flags, and render clears them at its end.
 */
package fr.pelralin.fwa.anims;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.pelralin.fwa.api.animations.HangingSwing;
import fr.pelralin.fwa.api.animations.SwingDrivers;
import fr.pelralin.fwa.rendering.AnimationBlockData;
import fr.pelralin.fwa.rendering.AnimationRenderer;
import fr.pelralin.fwa.rendering.AnimationRenderingContext;
import fr.pelralin.fwa.utils.Curves;
import fr.pelralin.fwa.utils.SwingingBlockHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.dispatch.BlockStateModelPart;
import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;

public abstract class AbstractChainAnimation extends Animation {

  protected static final float DEG_TO_RAD = (float) (Math.PI / 180.0F);
  private int positionHash    = 0;
  /**
   * Left null until setLast is first called, so render can tell "never assigned" from "false".
   */
  protected Boolean isLast;
  protected boolean needUpdate = true;

  protected float  tiltX       = 0;
  protected float  tiltZ       = 0;
  protected float  spin        = 0;
  protected final HangingSwing swing = new HangingSwing();
  protected int chainCount    = 0;
  protected boolean updateLights = true;
  protected boolean updatePoses  = true;
  protected boolean updateModels = true;
  protected long    lastFrame     = -1;

  protected int[] lightValues;
  protected PoseStack.Pose[] poses;
  protected BlockState[] states;
  protected BakedQuad[][]  quads;

  protected final List<BlockStateModelPart> parts = new ArrayList<>();
  protected final Quaternionf combined = new Quaternionf();

  public AbstractChainAnimation(BlockPos position, double startTick,
                       boolean oldIsOpen, boolean newIsOpen,
                       BlockState oldState, BlockState newState) {
    super(position, startTick, oldIsOpen, newIsOpen,
          oldState, newState);

    this.positionHash    = position.hashCode();
  }

  public boolean isLast() {
    return Boolean.TRUE.equals(this.isLast);
  }

  @Override
  public boolean isRendering() {
    return this.isLast();
  }

  @Override
  public void updateBoundingBox() {
    this.boundingBox = new AABB(
      Vec3.atCenterOf(this.position)
        .add(-0.5, -0.5, -0.5),
      Vec3.atCenterOf(this.position.above(this.chainCount))
        .add( 0.5,  0.5,  0.5)
    );
  }

  @Override
  public void updateModel() {
    this.updateModels = true;
  }

  @Override
  public boolean isFinished(double nowTick) {
    // Never ends by elapsed time, so the animation stays until something outside removes it.
    return false;
  }

  public void needUpdate() {
    this.needUpdate = true;
  }

  /**
   * Reallocating every array drops all cached data and leaves states null, which forces the next
   * render to rebuild each block's model.
   */
  public void update() {
    this.updateChainCount();
    this.updateBoundingBox();

    this.lightValues = new int[this.chainCount];
    this.poses = new PoseStack.Pose[this.chainCount];
    this.states = new BlockState[this.chainCount];
    this.quads  = new BakedQuad[this.chainCount][];

    this.updateLights = true;
    this.updatePoses  = true;
    this.updateModels = true;

    this.needUpdate = false;
  }

  public void setLast(boolean isLast) {
    // Only a change of value has an effect, and only becoming last schedules a rebuild.
    if (this.isLast == null || this.isLast != isLast) {
      this.isLast = isLast;
      if (isLast) this.needUpdate();
    }
  }

  protected void updateChainCount() {
    this.chainCount = SwingingBlockHelper.getChainCount(this.position);
  }

  public void updateCache(long frameCount) {
    // Repeat calls within one frame return here, so the random refresh choice is made once per
    // frame.
    if (frameCount == this.lastFrame) {
      return;
    }
    this.lastFrame = frameCount;

    // Adding the position hash staggers chains, so chains at the same distance refresh on
    // different frames instead of all at once.
    long random = frameCount + this.positionHash;
    double distance = this.distanceToPlayer();

    // Farther chains refresh their lights and poses less often (distances are squared)
    if (distance > 16384.0) {
      if ((random % 8) == 0)
        this.updateLights = true;
    } else if (distance > 4096) {
      if ((random % 4) == 0)
        this.updateLights = true;
    } else if (distance > 256) {
      if ((random % 2) == 0)
        this.updateLights = true;
    } else {
      this.updateLights = true;
    }

    if (distance > 4096) {
      if ((random % 4) == 0)
        this.updatePoses = true;
    } else if (distance > 1024) {
      if ((random % 2) == 0)
        this.updatePoses = true;
    } else {
      this.updatePoses = true;
    }
  }

  public void animate(AnimationRenderingContext context) {
    if (SwingDrivers.getSwing(this.position, this.defaultState, context.getNowTick(), this.swing, this)) {
      this.tiltX = swing.tiltX;
      this.tiltZ = swing.tiltZ;
      this.spin  = swing.spin;
    }
  }

  @Override
  public void render(AnimationRenderingContext context) {
    if (!this.isLast()) {
      if (this.isLast == null) {
        this.update();
      }
      return;
    } else if (this.needUpdate) {
      this.update();
    }
    this.updateCache(context.getFrameCount());

    if (this.updatePoses) {
      PoseStack poseStack = new PoseStack();

      // Longer chains swing less
      float diff     = 0.7f / ((float) Math.sqrt(Math.max(4, this.chainCount) - 3));
      float previous = 0f;

      this.animate(context);
      float ampX  = this.tiltX * diff  * DEG_TO_RAD;
      float ampZ  = this.tiltZ * diff  * DEG_TO_RAD;
      // Spin keeps at least 0.55 of its amplitude, so a seven-block chain spins at 0.55 rather
      // than 0.35.
      float ampSpin = this.spin   * Math.max(0.55f, diff) * DEG_TO_RAD;

      poseStack.pushPose();
      // The pivot starts at the top centre of the highest block, and the loop walks downward from
      // it one block at a time.
      poseStack.translate(0.5f, this.chainCount, 0.5f);

      for (int i = this.chainCount - 1; i >= 0; i--) {
        // The top block gets t = 1/chainCount and the bottom block (i = 0) gets 1, so t grows
        // toward the free end.
        float t = (float) (this.chainCount - i) / this.chainCount;
        t = Math.clamp(t, 0, 1);

        float swingFactor = Curves.smooth(t);
        // Each step rotates only by the growth of the curve, so the total rotation reaching block
        // i is the amplitude times smooth of its t.
        float delta       = swingFactor - previous;
        previous          = swingFactor;

        if (delta != 0) {
          this.combined.identity()
            .rotateZ(ampZ    * delta)
            .rotateX(ampX    * delta)
            .rotateY(ampSpin * delta);
          poseStack.rotate(this.combined);
        }

        poseStack.pushPose();
        // The pose stored for the block is shifted from the pivot to the block's corner one block
        // lower, so its model hangs below the joint.
        poseStack.translate(-.5f, -1f, -.5f);
        this.poses[i] = poseStack.last().copy();
        poseStack.popPose();

        poseStack.translate(0, -1, 0);
      }

      poseStack.popPose();
    }

    PoseStack poseStack = context.getPoseStack();

    ClientLevel level = Minecraft.getInstance().level;
    // Starts at the top block to match the pose order, since poses[i] belongs to the block
    // chainCount - 1 - i steps down.
    BlockPos.MutableBlockPos mutable = this.position.mutable().move(0, this.chainCount - 1, 0);

    for (int i = this.chainCount - 1; i >= 0; i--) {
      BlockState state = level.getBlockState(mutable);

      if (this.updateLights) {
        this.lightValues[i] = this.getLight(mutable, state);
      }
      int light = this.lightValues[i];

      if (this.updateModels || this.states[i] == null || this.states[i] != state) {
        RandomSource random = RandomSource.create();
        this.parts.clear();
        // Seeding from the block's own position makes random model variants match what the world
        // shows at that spot.
        random.setSeed(state.getSeed(mutable));
        Minecraft.getInstance().getModelManager().getBlockStateModelSet().get(state).collectParts(random, this.parts);
        this.quads[i] = AnimationRenderer.flattenModel(this.parts);
        this.states[i] = state;
      }

      // The context pose is copied before it is multiplied, so the shared stack is left unchanged
      // for later draws.
      PoseStack.Pose pose = poseStack.last().copy();
      pose.mulPose(this.poses[i].pose());

      AnimationRenderer.renderQuads(pose, this.quads[i], 1f, 1f, 1f, 1f, light, new AnimationBlockData(state, mutable, light));

      mutable.move(0, -1, 0);
    }

    this.updateLights = false;
    this.updatePoses  = false;
    this.updateModels = false;
  }
}
