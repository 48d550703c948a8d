package unnamed;

import org.welrivel.sip.logic.usecases.recents.GetSipRecentsUseCase;

/**
 * The recents rows as the Hilt graph builds them; SipRecentsMapper is the same use case under the
 * name its users know.
 */
public class GetAppRecentsUseCase extends SipRecentsMapper {

    public GetAppRecentsUseCase(GetSipRecentsUseCase recentsUseCase, StringProvider stringProvider,
                                DateFormatUseCase dateFormatUseCase) {
        super(recentsUseCase, stringProvider, dateFormatUseCase);
    }
}
