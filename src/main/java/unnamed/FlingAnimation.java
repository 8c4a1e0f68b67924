package unnamed;

import androidx.annotation.NonNull;

/**
 * Fling animation that animates a property with an initial velocity, slowed down by friction.
 *
 * <p>Friction value must be positive.
 *
 */
public final class FlingAnimation extends DynamicAnimation<FlingAnimation> {

	/**
	 * Holds friction and threshold in scaled form. It is read and written on every frame.
	 */
	private final FlingState state = new FlingState();

	@Override
	public FlingAnimation setMaxValue(float maxValue) {
		super.setMaxValue(maxValue);
		return this;
	}

	@Override
	public FlingAnimation setMinValue(float minValue) {
		super.setMinValue(minValue);
		return this;
	}

	@Override
	public FlingAnimation setStartVelocity(float startVelocity) {
		super.setStartVelocity(startVelocity);
		return this;
	}

	/**
	 * Creates a fling animation for the given property of the given object.
	 *
	 * @param object target object of the animation
	 * @param property property to animate
	 */
	public <K> FlingAnimation(K object, FloatPropertyCompat<K> property) {
		super(object, property);
		// Copies the base threshold into the state. Left at zero, isInRange could never be true,
		// so the animation would end only at minValue or maxValue.
		state.setValueThreshold(getValueThreshold());
	}

	/**
	 * Creates a fling animation that will run on the given value holder.
	 *
	 * @param object target object of the animation
	 */
	public FlingAnimation(FloatValueHolder object) {
		super(object);
		state.setValueThreshold(getValueThreshold());
	}

	/**
	 * Sets the friction for this fling animation.
	 *
	 * <p>Friction must be positive.
	 *
	 * @param friction friction value used to slow down the animation
	 */
	@NonNull
	public FlingAnimation setFriction(float friction) {
		// Zero would divide by zero in computeState. A negative value would make velocity grow
		// instead of decay.
		if (friction <= 0f) {
			throw new IllegalArgumentException("Friction must be positive");
		}
		state.setFriction(friction);
		return this;
	}

	/**
	 * Returns the friction value of the animation. If no friction has been set explicitly, a default
	 * value will be assigned.
	 *
	 * @return the friction value of the animation
	 */
	public float getFriction() {
		return state.getFriction();
	}

	/**
	 * Returns the acceleration for the given value and velocity.
	 *
	 * @param value current value
	 * @param velocity current velocity
	 * @return the acceleration caused by friction
	 */
	@Override
	public float getAcceleration(float value, float velocity) {
		return state.clamp(value, velocity);
	}

	/**
	 * Returns {@code true} if current animation has ended.
	 *
	 * @param value current value
	 * @param velocity current velocity
	 * @return whether the animation has ended
	 */
	@Override
	public boolean isAtEquilibrium(float value, float velocity) {
		// Ends once the value reaches either bound or the speed drops below the scaled threshold.
		return value >= maxValue || value <= minValue
				|| state.isInRange(value, velocity);
	}

	/**
	 * Sets the value threshold for the animation.
	 *
	 * @param threshold minimum value change for the animation to proceed in a frame
	 */
	@Override
	public void setValueThreshold(float threshold) {
		state.setValueThreshold(threshold);
	}

	/**
	 * Updates the animation state.
	 *
	 * @param deltaT time elapsed in millisecond since last frame
	 * @return {@code true} if the animation has hit the min/max value or reached equilibrium
	 */
	@Override
	public boolean updateValueAndVelocity(long deltaT) {
		DynamicAnimation.MassState fling
				= state.computeState(value, velocity, deltaT);
		value = fling.value;
		velocity = fling.velocity;

		// Overshoot is clamped to the bound and reported as finished in the same frame.
		if (value < minValue) {
			value = minValue;
			return true;
		}
		if (value > maxValue) {
			value = maxValue;
			return true;
		}

		return isAtEquilibrium(value,
				velocity);
	}

	/**
	 * Drag state for the fling animation.
	 */
	public static final class FlingState implements FloatMath {

		/**
		 * A threshold of 0.1 gives a velocity limit of 6.25.
		 */
		private static final float THRESHOLD_SCALE = 62.5f;
		/**
		 * With friction 1, velocity decays by e^-4.2, about 0.015 of its value, per second.
		 */
		private static final float FRICTION_SCALE = -4.2f;
		private float valueThreshold;
		private float frictionScaled = FRICTION_SCALE;
		/**
		 * Returned by every computeState call and overwritten on the next one, so read its fields
		 * before calling again.
		 */
		private final DynamicAnimation.MassState reusedState = new DynamicAnimation.MassState();

		@Override
		public boolean isInRange(float value, float velocity) {
			return Math.abs(velocity) < valueThreshold;
		}

		@Override
		public float clamp(float value, float velocity) {
			// The acceleration is proportional to velocity and opposite in sign, because
			// frictionScaled is negative.
			return velocity * frictionScaled;
		}

		public float getFriction() {
			return frictionScaled / FRICTION_SCALE;
		}

		public void setFriction(float friction) {
			this.frictionScaled = friction * FRICTION_SCALE;
		}

		public void setValueThreshold(float threshold) {
			this.valueThreshold = threshold * THRESHOLD_SCALE;
		}

		public DynamicAnimation.MassState computeState(float value, float velocity, long deltaT) {
			// Closed-form solution of dv/dt = frictionScaled·v over deltaT milliseconds. The value
			// below is the integral of this velocity over the same span.
			reusedState.velocity = (float) (velocity * Math.exp(deltaT / 1000f * frictionScaled));
			reusedState.value = (float) (value - (velocity / frictionScaled)
					+ (velocity / frictionScaled) * Math.exp((frictionScaled * deltaT) / 1000));

			// Snaps velocity to zero once it falls under the threshold, so isAtEquilibrium ends
			// the animation.
			if (isInRange(reusedState.value, reusedState.velocity)) {
				reusedState.velocity = 0f;
			}
			return reusedState;
		}
	}
}
