package unnamed;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.syvetor.answer.bean.VideoInitBean;

import org.junit.Test;

/** The ad turns of a challenge: the answer ad comes every answerAdInterval right answers of the challenge. */
public class ExamAdControllerTest {

    @Test
    public void theAnswerAdComesEveryIntervalOfRightAnswers() {
        ExamAdController controller = ExamAdController.getInstance();
        controller.applyVideoInit(JSON.parseObject("{\"gameType\":3,\"answerAdInterval\":2}", VideoInitBean.class));
        StringBuilder turns = new StringBuilder();
        for (int correct = 1; correct <= 6; correct++) {
            controller.setEachChallengeCorrect(correct);
            turns.append(controller.shouldShowAnswerAd() ? 'Y' : '-');
        }
        assertEquals("-Y-Y-Y", turns.toString());
    }
}
