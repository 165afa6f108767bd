/*
 * Checks GrossSalaryRule, SalaryVariablesRule and SalarySatisfactionRule by building each over
 * fresh MutableLiveData, calling computeState once and comparing the result with expected
 * ValidationState values. The gross rule reads the pay type as well as the amount; for a monthly
 * type it judges the amount times twelve, which getYearlySalary also returns.
 */
package salary;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;
import app.answer.AnswerId;
import app.resources10.StringResources;
import app.state.ValidationState;
import app.survey.model.SatisfactionOption;
import app.survey.model.SurveyType;
import org.junit.Test;

/** The salary step's answer rules: limits, warning ranges and the monthly-to-yearly conversion. */
public class SalaryRulesTest {

    /**
     * The expected states are built anew, so assertEquals holds only if ValidationState values are
     * equal by kind and message resource.
     */
    private static final ValidationState EMPTY =
            new ValidationState.Invalid(StringResources.salary_planner_validation_error_input_empty_field);
    private static final ValidationState TOO_LOW =
            new ValidationState.Invalid(StringResources.salary_planner_validation_error_value_too_low);
    private static final ValidationState TOO_HIGH =
            new ValidationState.Invalid(StringResources.salary_planner_validation_error_value_too_high);
    private static final ValidationState CHECK =
            new ValidationState.Warning(StringResources.salary_planner_validation_error_check_recommended);

    /**
     * Both inputs are LiveData already holding their values, so one computeState call sees them.
     */
    private static ValidationState gross(String salary, AnswerId type) {
        return new GrossSalaryRule(new MutableLiveData<>(salary), new MutableLiveData<>(type)).computeState();
    }

    @Test
    public void annualSalaryLimitsAndWarningRanges() {
        AnswerId annual = SurveyType.AnnualGrossSalary.INSTANCE;
        assertEquals(EMPTY, gross("", annual));
        assertEquals(EMPTY, gross("12k", annual));
        assertEquals(TOO_LOW, gross("0", annual));
        assertEquals(CHECK, gross("15000", annual));
        assertEquals(ValidationState.Valid.INSTANCE, gross("15001", annual));
        assertEquals(ValidationState.Valid.INSTANCE, gross("400000", annual));
        assertEquals(CHECK, gross("400001", annual));
        assertEquals(CHECK, gross("1000000", annual));
        assertEquals(TOO_HIGH, gross("1000001", annual));
    }

    @Test
    public void monthlySalaryIsCheckedAsTwelveMonths() {
        AnswerId monthly = SurveyType.MonthlyGrossSalary.INSTANCE;
        // 1250 × 12 = 15000, the annual warning edge; 1251 × 12 = 15012 is valid; 83334 × 12 =
        // 1000008 exceeds the annual maximum.
        assertEquals(CHECK, gross("1250", monthly));
        assertEquals(ValidationState.Valid.INSTANCE, gross("1251", monthly));
        assertEquals(TOO_HIGH, gross("83334", monthly));
        assertEquals(EMPTY, gross(null, monthly));
        // getYearlySalary returns text: the monthly amount times twelve, or the annual amount
        // unchanged.
        assertEquals("15012", new GrossSalaryRule(new MutableLiveData<>("1251"),
                new MutableLiveData<AnswerId>(monthly)).getYearlySalary());
        assertEquals("1251", new GrossSalaryRule(new MutableLiveData<>("1251"),
                new MutableLiveData<AnswerId>(SurveyType.AnnualGrossSalary.INSTANCE)).getYearlySalary());
    }

    @Test
    public void variablePayHasOnlyAnUpperLimit() {
        // Zero is valid here, unlike for the gross salary, but an empty field is still flagged.
        assertEquals(ValidationState.Valid.INSTANCE, new SalaryVariablesRule(new MutableLiveData<>("0")).computeState());
        assertEquals(TOO_HIGH, new SalaryVariablesRule(new MutableLiveData<>("1000001")).computeState());
        assertEquals(EMPTY, new SalaryVariablesRule(new MutableLiveData<>("")).computeState());
    }

    @Test
    public void satisfactionNeedsAnAnswer() {
        assertEquals(ValidationState.Valid.INSTANCE,
                new SalarySatisfactionRule(new MutableLiveData<AnswerId>(SatisfactionOption.SatLow.INSTANCE)).computeState());
        // A LiveData with no value counts as no answer.
        assertEquals(EMPTY, new SalarySatisfactionRule(new MutableLiveData<AnswerId>()).computeState());
    }
}
