package jp.co.cyrera.trickle.process;

/**
 * One outcome of a transition. name is the outcome string an action returns, and step is the
 * activity that follows it.
 */
public class Result {

	/**
	 * The type of a result that names the next step.
	 */
	public static final String STEP_TYPE = "step";

	private int step;

	public int getStep() {
		return step;
	}

	public void setStep(int step) {
		this.step = step;
	}

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	private String type;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * doAction stops running the transition's actions at the first result for which this is true.
	 */
	public boolean isStepType() {
		return STEP_TYPE.equals(type);
	}

}
