/*
 * Smoke test: the Spring context starts and holds a bean for every listed service interface and
 * mapper. A missing or ambiguous bean makes the test fail.
 */
package com.soldalio;

import com.soldalio.system.mapper.*;
import com.soldalio.system.service.*;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertNotNull;

@SpringBootTest
class SoldalioApplicationTests {

    @Autowired
    private ApplicationContext context;

    @Test
    void contextHasEveryServiceAndMapper() {
        List<Class<?>> beans = List.of(IAdminStatisticsService.class, IAppCollectService.class, IAppCommentService.class,
                IAppFansService.class, IAppFeedbackService.class, IAppFeedbackPictureService.class, IAppLikeLogService.class,
                IAppNotifyService.class, IAppOpusClassifyService.class, IAppPlayLogService.class, IAppUserMessageService.class,
                IAppUserNotifyService.class, IAppUserOpusService.class, IAppUserService.class, IFFmpegService.class, ISysUserOnlineService.class,
                AdminStatisticsMapper.class, AppCollectMapper.class, AppCommentMapper.class, AppFansMapper.class,
                AppFeedbackMapper.class, AppFeedbackPictureMapper.class, AppLikeLogMapper.class, AppNotifyMapper.class,
                AppOpusClassifyMapper.class, AppPlayLogMapper.class, AppUserMapper.class, AppUserMessageMapper.class,
                AppUserNotifyMapper.class, AppUserOpusMapper.class, SysConfigMapper.class, SysLogininforMapper.class);
        // getBean(Class) throws when no single bean of the type exists, so a bad bean fails the
        // test there; the type name is the assertion message.
        beans.forEach(type -> assertNotNull(context.getBean(type), type.getName()));
    }
}
